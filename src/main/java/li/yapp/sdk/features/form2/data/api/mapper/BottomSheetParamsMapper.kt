/*
 * Declares the bottom-sheet params mapper, built with the Application.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application

class BottomSheetParamsMapper(
    application: Application,
)
