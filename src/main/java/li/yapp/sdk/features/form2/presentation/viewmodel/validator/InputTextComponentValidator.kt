/*
 * Its only constructor argument is the application, and it declares nothing else.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application

class InputTextComponentValidator(
    application: Application,
)
