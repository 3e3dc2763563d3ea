/*
 * Flips the detail view model's favorite flag through its use case, keeping the new value on
 * success or restoring the old value and showing an error snackbar on failure.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

/**
 * コネクトお気に入り切り替えコルーチン
 */
class ChangeFavoriteStatusCoroutine(private val model: YLEcConnectDetailViewModel) {
    /**
     * お気に入り切り替え処理
     */
    suspend fun changeFavoriteStatus() {
        // A null flag means the status is unknown, so nothing is sent.
        val currentStatus: Boolean = model.isFavorite.value ?: return

        val result =
            model.favoriteUseCase.setFavorite(model.itemId, !currentStatus)

        result.onSuccess {
            model.isFavorite.value = !currentStatus
        }.onFailure {
            // 失敗時は元の状態に戻してエラーを表示する
            model.isFavorite.value = currentStatus

            model.callback.showFavoriteErrorSnackbar()
        }
    }
}
