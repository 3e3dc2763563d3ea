/*
 * Declares the form layout mapper, built with the Application and the params mappers for text,
 * image, input text, bottom sheet, shop bottom sheet, date, address and name.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application

class FromLayoutInfoMapper(
    application: Application,
    textParamsMapper: TextParamsMapper,
    imageParamsMapper: ImageParamsMapper,
    inputTextParamsMapper: InputTextParamsMapper,
    bottomSheetParamsMapper: BottomSheetParamsMapper,
    bottomSheetShopParamsMapper: BottomSheetShopParamsMapper,
    dateParamsMapper: DateParamsMapper,
    addressParamsMapper: AddressParamsMapper,
    nameParamsMapper: NameParamsMapper,
)
