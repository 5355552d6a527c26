/*
 * Maps each colour of the iOS-style home to a fixed colour resource name and returns its resolved
 * value. Every getter goes through color, which hands the name to ColorStore.color, so these
 * colours resolve the same way as the home screen's other stock colours.
 */
package DeGo.DeGoHome.DeGoModIos.icerikler;

/**
 * Stock colours ("renkler") of the iOS-like home style, from colour resources.
 */
public class Renkler {
    static int color(String name) {
        return com.whatsapp.DeGoMods.DeGoMod.ColorStore.color(name);
    }

    public static int AeroDaireBir() {
        return color("aero_daire_bir");
    }

    public static int AeroDaireiki() {
        return color("aero_daire_iki");
    }

    public static int AeroDaireUc() {
        return color("aero_daire_uc");
    }

    public static int AeroMenuArkaplan() {
        return color("aero_menu_arkaplan");
    }

    public static int AeroMenuKategori() {
        return color("aero_menu_kategori");
    }

    public static int BeyazRenk() {
        return color("beyaz");
    }

    public static int SaydamRenk() {
        return color("saydam");
    }

    public static int SecilmemisTabRengi() {
        return color("secilmemis_tab");
    }
}
