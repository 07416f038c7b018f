/*
 * Dagger members injector that fills the ciceroneHolder field of a BasePanelContainerFragment.
 * Each injectMembers call asks the stored Provider for a LocalCiceroneHolder and passes it to the
 * static injectCiceroneHolder, which assigns the field directly, so that field cannot be private.
 */
package us.dorvobex.purplevrs.ui.common;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePanelContainerFragment_MembersInjector implements MembersInjector<BasePanelContainerFragment> {
  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  public BasePanelContainerFragment_MembersInjector(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
  }

  public static MembersInjector<BasePanelContainerFragment> create(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    return new BasePanelContainerFragment_MembersInjector(ciceroneHolderProvider);
  }

  @Override
  public void injectMembers(BasePanelContainerFragment instance) {
    // A new get() runs on every injection; whether the same holder comes back depends on how the
    // Provider is scoped.
    injectCiceroneHolder(instance, ciceroneHolderProvider.get());
  }

  public static void injectCiceroneHolder(BasePanelContainerFragment instance,
      LocalCiceroneHolder ciceroneHolder) {
    instance.ciceroneHolder = ciceroneHolder;
  }
}
