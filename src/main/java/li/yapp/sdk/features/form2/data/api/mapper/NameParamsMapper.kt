/*
 * Takes the application and an InputTextParamsMapper as its constructor arguments.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application

class NameParamsMapper(
    application: Application,
    inputTextParamsMapper: InputTextParamsMapper,
)
