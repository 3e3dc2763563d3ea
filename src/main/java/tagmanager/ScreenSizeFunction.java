/*
 * Zero-argument runtime function that returns the default display's pixel size as "widthxheight",
 * for example "1080x1920".
 */
package tagmanager;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import checks.Checks;

public final class ScreenSizeFunction implements RuntimeFunction {
    public final Context context;
    /**
     * One DisplayMetrics object is reused and overwritten on each call, so concurrent calls share
     * it.
     */
    public final DisplayMetrics metrics = new DisplayMetrics();

    public ScreenSizeFunction(Context context) {
        this.context = context;
    }

    @Override // tagmanager.RuntimeFunction
    public final RuntimeValue invoke(Scope scope, RuntimeValue... args) {
        boolean z = true;
        Checks.checkArgument(args != null);
        if (args.length != 0) {
            z = false;
        }
        // Any argument at all fails this check; a null argument array fails the earlier one.
        Checks.checkArgument(z);
        Display defaultDisplay = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = this.metrics;
        defaultDisplay.getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // 23 is only the initial capacity, and the builder grows if needed.
        StringBuilder sb = new StringBuilder(23);
        sb.append(width);
        sb.append("x");
        sb.append(height);
        return new StringValue(sb.toString());
    }
}
