package li.yapp.sdk.support

/** The JavaScript interface an optional module adds to a WebView. */
interface ModuleWebViewJavascriptInterface
