/*
 * Runtime function that reads the "_ldl" string from the data layer snapshot. It checks that its
 * "conv" parameter equals the first argument, then returns the parameter named by the second
 * argument.
 */
package tagmanager;

import android.content.Context;

import checks.Checks;

import datalayer.DataLayerSource;

public final class ConversionLinkerFunction extends BaseFunction {
    public final DataLayerSource dataLayer;

    public ConversionLinkerFunction(Context context, DataLayerSource source) {
        Checks.checkNotNull(context);
        this.dataLayer = source;
    }

    @Override // tagmanager.BaseFunction
    public final RuntimeValue evaluate(Scope scope, RuntimeValue... args) {
        String str;
        // Every failed check returns an empty string rather than an error. The failures are: no
        // first argument, missing or non-string "_ldl", a mismatched "conv", or a missing
        // parameter.
        if (args.length != 0 && args[0] != SpecialValue.UNDEFINED) {
            Object obj = this.dataLayer.getSnapshot().asMap().get("_ldl");
            if (obj == null) {
                return new StringValue("");
            }
            RuntimeValue converted = ValueConverter.fromObject(obj);
            if (!(converted instanceof StringValue)) {
                return new StringValue("");
            }
            String linkData = ((StringValue) converted).value;
            if (!Values.asString(args[0]).equals(UrlParams.getParameter(linkData, "conv"))) {
                return new StringValue("");
            }
            // A missing or undefined second argument looks up a null name in the link data.
            if (args.length <= 1 || args[1] == SpecialValue.UNDEFINED) {
                str = null;
            } else {
                str = Values.asString(args[1]);
            }
            String parameter = UrlParams.getParameter(linkData, str);
            return parameter != null ? new StringValue(parameter) : new StringValue("");
        }
        return new StringValue("");
    }
}
