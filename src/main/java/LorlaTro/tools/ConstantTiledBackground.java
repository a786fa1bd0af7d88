package LorlaTro.tools;

/**
 * The fixed backgrounds of rooms 2 (main menu) and 3 (shop): plain tiles of one colour each.
 */
public class ConstantTiledBackground {
    /**
     * Opaque ARGB per room; rooms without a background of their own get the light grey.
     */
    private static final int MAIN_MENU_COLOR = 0xFFBFE3F5;
    private static final int SHOP_COLOR = 0xFFE8DDF5;
    private static final int OTHER_COLOR = 0xFFE0E0E0;

    public static TiledBackground CreateInstance(int room) {
        final int color;

        switch (room) {
            case 2:
                color = MAIN_MENU_COLOR;
                break;
            case 3:
                color = SHOP_COLOR;
                break;
            default:
                color = OTHER_COLOR;
                break;
        }

        return new TiledBackground(new TiledLayer(color));
    }
}
