package LorlaTro.menus;

public interface IMenuItemListener {
    void handleStateChange(MenuItem a0, int a1);
}
