/**
 * Reads a few drawables by name from each of the six tables, as a caller's code does, and prints
 * their IDs. Run after `mvn -B compile`:
 * java -cp target/classes examples/DrawableIds.java
 */
public class DrawableIds {
    /**
     * Each call passes the same three names from one table, so the printed lines can be compared
     * column by column. The savedstate table is reached as the nested class R.drawable, and the
     * other five as classes named R$drawable.
     */
    public static void main(String[] args) {
        print("androidx.constraintlayout.widget", androidx.constraintlayout.widget.R$drawable.app_icon,
                androidx.constraintlayout.widget.R$drawable.wave,
                androidx.constraintlayout.widget.R$drawable.abc_ab_share_pack_mtrl_alpha);
        print("androidx.drawerlayout", androidx.drawerlayout.R$drawable.app_icon,
                androidx.drawerlayout.R$drawable.wave,
                androidx.drawerlayout.R$drawable.abc_ab_share_pack_mtrl_alpha);
        print("androidx.fragment", androidx.fragment.R$drawable.app_icon,
                androidx.fragment.R$drawable.wave,
                androidx.fragment.R$drawable.abc_ab_share_pack_mtrl_alpha);
        print("androidx.lifecycle.viewmodel", androidx.lifecycle.viewmodel.R$drawable.app_icon,
                androidx.lifecycle.viewmodel.R$drawable.wave,
                androidx.lifecycle.viewmodel.R$drawable.abc_ab_share_pack_mtrl_alpha);
        print("androidx.savedstate", androidx.savedstate.R.drawable.app_icon,
                androidx.savedstate.R.drawable.wave,
                androidx.savedstate.R.drawable.abc_ab_share_pack_mtrl_alpha);
        print("androidx.swiperefreshlayout", androidx.swiperefreshlayout.R$drawable.app_icon,
                androidx.swiperefreshlayout.R$drawable.wave,
                androidx.swiperefreshlayout.R$drawable.abc_ab_share_pack_mtrl_alpha);
    }

    /**
     * Prints one line per table, with the three IDs in the same order as the arguments.
     */
    private static void print(String table, int appIcon, int wave, int abcAbSharePackMtrlAlpha) {
        // %-33s pads the table name on the right into a 33-character column, and each %08x prints
        // an ID as eight zero-padded hex digits, so an ID of 255 would appear as 0x000000ff.
        System.out.printf("%-33s app_icon=0x%08x wave=0x%08x abc_ab_share_pack_mtrl_alpha=0x%08x%n",
                table, appIcon, wave, abcAbSharePackMtrlAlpha);
    }
}
