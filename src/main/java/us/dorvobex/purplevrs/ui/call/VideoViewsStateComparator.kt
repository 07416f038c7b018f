package us.dorvobex.purplevrs.ui.call

// Two states count as equal when both the call state and the portrait-video flag match
internal object VideoViewsStateComparator : (CallViewModel.State, CallViewModel.State) -> Boolean {
    /**
     * Other state fields are ignored, so changes only to them count as equal.
     */
    override fun invoke(prev: CallViewModel.State, current: CallViewModel.State): Boolean {
        return prev.callState == current.callState &&
            prev.sendPortraitVideo == current.sendPortraitVideo
    }
}
