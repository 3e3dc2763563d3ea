/*
 * Holds a lazy list's scroll position and layout-driven state, and turns scroll deltas into
 * remeasures. A scroll first waits in scroll() for the first layout, then runs through
 * scrollableState, which sends each delta to consumeScrollDelta. That method parks the delta in
 * scrollToBeConsumed and calls forceRemeasure on the Remeasurement handed in through
 * remeasurementModifier. Whatever the remeasure took out of scrollToBeConsumed counts as consumed,
 * and the state then may schedule a prefetch of the next item in that direction.
 */
package app.lazylist

class LazyListState(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) : ScrollableState {

    /** Scroll delta that has not been applied by a remeasure yet. */
    var scrollToBeConsumed = 0f

    /**
     * Handle of the last scheduled prefetch; it is cancelled only when the scroll direction flips.
     */
    var prefetchHandle: LazyLayoutPrefetchState.PrefetchHandle? = null

    var isForward = false

    /**
     * Stays null until remeasurementModifier receives one, and while null no remeasure runs, so no
     * delta is consumed by layout.
     */
    var remeasurement: Remeasurement? = null

    val layoutState = LazyListScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset)

    val stateAdapter = LazyListAnimateScrollScope(this)

    /**
     * Starts as the empty layout info; layoutInfo casts this value, so it must hold a
     * LazyListLayoutInfo.
     */
    val layoutInfoState: MutableState<*> = UiHelpers.mutableStateOf(EmptyLazyListLayoutInfo.value)

    val internalInteractionSource = MutableInteractionSource()

    var density: Density = DensityImpl(1.0f, 1.0f)

    val scrollableState = ScrollableState { delta: Float -> consumeScrollDelta(delta) }

    val userScrollEnabled = true

    /**
     * -1 marks that nothing has been prefetched yet, and it can never match a candidate, because
     * candidates must be 0 or more.
     */
    var targetIndex = -1

    val remeasurementModifier = object : RemeasurementModifier {
        override fun onRemeasurementAvailable(remeasurement: Remeasurement) {
            this@LazyListState.remeasurement = remeasurement
        }
    }

    val layoutAwaiter = AwaitFirstLayoutModifier()

    val boundsInfo = LazyLayoutBeyondBoundsInfo()

    val placementAnimator = LazyListItemAnimator()

    var constraints: Long = Constraints.create(0, 0, 15)

    val pinnedItems = LazyLayoutPinnedItemList()

    val canScrollForwardState: MutableState<*> = UiHelpers.mutableStateOf(false)

    val canScrollBackwardState: MutableState<*> = UiHelpers.mutableStateOf(false)

    val prefetchState = LazyLayoutPrefetchState()

    constructor() : this(0, 0)

    val layoutInfo: LazyListLayoutInfo
        get() = layoutInfoState.value as LazyListLayoutInfo

    /**
     * Resolves the requested index against the last known first item key, and writes the position
     * only when the lookup returns a different index.
     */
    fun scrollToItem(itemProvider: LazyLayoutItemProvider, index: Int): Int {
        val newIndex = ItemKeyLookup.findIndexByKey(itemProvider, layoutState.lastKnownFirstItemKey, index)
        if (index != newIndex) {
            layoutState.index.set(newIndex)
            layoutState.nearestRangeState.update(index)
        }
        return newIndex
    }

    override fun dispatchRawDelta(delta: Float): Float {
        return scrollableState.dispatchRawDelta(delta)
    }

    override val canScrollBackward: Boolean
        get() = canScrollBackwardState.value as Boolean

    override val canScrollForward: Boolean
        get() = canScrollForwardState.value as Boolean

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        // The scroll block starts only after layoutAwaiter.waitForFirstLayout() returns.
        layoutAwaiter.waitForFirstLayout()
        scrollableState.scroll(scrollPriority, block)
    }

    /**
     * Applies a scroll delta through a remeasure and, when enabled, prefetches the item
     * just outside the visible range in the scroll direction. Returns the consumed delta.
     */
    private fun consumeScrollDelta(distance: Float): Float {
        // Flips the sign, so a positive distance becomes a negative delta, which means forward.
        // For example, distance 10 gives delta -10, and if canScrollForward is false the call
        // reports 0 consumed.
        var delta = -distance
        if (delta < 0.0f && !canScrollForward || delta > 0.0f && !canScrollBackward) {
            delta = 0.0f
        } else {
            // Precondition: any leftover from the previous call must be within 0.5 px.
            if (!(Math.abs(scrollToBeConsumed) <= 0.5f)) {
                throw IllegalStateException("entered drag with non-zero pending scroll: " + scrollToBeConsumed)
            }
            scrollToBeConsumed += delta
            // A pending delta of 0.5 or less skips the remeasure. It stays in scrollToBeConsumed
            // and is reported as fully consumed, so it is carried into the next call.
            if (Math.abs(scrollToBeConsumed) > 0.5f) {
                val beforeRemeasure = scrollToBeConsumed
                remeasurement?.forceRemeasure()
                if (userScrollEnabled) {
                    val consumed = beforeRemeasure - scrollToBeConsumed
                    val info = layoutInfo
                    if (info.visibleItemsInfo.isNotEmpty()) {
                        val forward = consumed < 0.0f
                        val index = if (forward) {
                            info.visibleItemsInfo.last().index + 1
                        } else {
                            info.visibleItemsInfo.first().index - 1
                        }
                        // Prefetches the first item beyond the visible range in the scroll
                        // direction. It must lie in 0 until info.totalItemsCount, and it is skipped when it
                        // equals targetIndex, so one index is not requested twice in a row.
                        if (index != targetIndex && index >= 0 && index < info.totalItemsCount) {
                            if (isForward != forward) {
                                prefetchHandle?.cancel()
                            }
                            isForward = forward
                            targetIndex = index
                            // Falls back to UnscheduledPrefetchHandle when there is no prefetcher
                            // or scheduling returns null, so a later cancel() has a handle to act
                            // on.
                            prefetchHandle = prefetchState.prefetcher?.schedulePrefetch(constraints, index) ?: UnscheduledPrefetchHandle.INSTANCE
                        }
                    }
                }
            }
            // Whatever the remeasure did not use is taken off the reported amount. For example,
            // with delta -10 and a leftover of -3, delta becomes -7 and 7 is returned.
            if (!(Math.abs(scrollToBeConsumed) <= 0.5f)) {
                delta -= scrollToBeConsumed
                scrollToBeConsumed = 0.0f
            }
        }
        return -delta
    }

    companion object {
        /** Saves and restores the first visible item index and its scroll offset. */
        @JvmField
        val Saver: Saver<LazyListState, *> = Savers.listSaver(
            { state: LazyListState ->
                listOf(state.layoutState.index.get(), state.layoutState.scrollOffset.get())
            },
            { list: List<Int> ->
                LazyListState(list[0], list[1])
            }
        )
    }
}
