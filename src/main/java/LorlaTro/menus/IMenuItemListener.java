package LorlaTro.menus;

/**
 * Receives the clicks and choice changes of menu items.
 */
public interface IMenuItemListener {
    /**
     * eventType 256 is a click (select or change).
     */
    void handleStateChange(MenuItem item, int eventType);
}
