/*
 * Equality test for two dial pad states that returns true only when all fourteen listed fields
 * match, so a state field not named here never makes two states differ.
 */
package us.dorvobex.purplevrs.ui.dialpad

private object DialPadStateComparator : (DialPadViewModel.State, DialPadViewModel.State) -> Boolean {
  /**
   * The && chain stops at the first mismatch, and a new state field counts as a change only once
   * it is added here.
   */
  override fun invoke(prev: DialPadViewModel.State, current: DialPadViewModel.State) =
      prev.number == current.number &&
      prev.viLanguage == current.viLanguage &&
      prev.vcoNumber == current.vcoNumber &&
      prev.vcoExt == current.vcoExt &&
      prev.vcoType == current.vcoType &&
      prev.specialInstructions == current.specialInstructions &&
      prev.isAnnounceRelay == current.isAnnounceRelay &&
      prev.dialButtonEnabled == current.dialButtonEnabled &&
      prev.addButtonEnabled == current.addButtonEnabled &&
      prev.isSipReady == current.isSipReady &&
      prev.showAccountAvatar == current.showAccountAvatar &&
      prev.accountAvatar == current.accountAvatar &&
      prev.accountInitials == current.accountInitials &&
      prev.showVriOnTheFly == current.showVriOnTheFly
}
