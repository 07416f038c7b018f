/*
 * Acts as Dagger's member injector for DetailsPanelFragment. On each call, injectMembers takes a
 * LocalCiceroneHolder from the provider and passes it, with the fragment, to
 * BasePanelContainerFragment_MembersInjector.injectCiceroneHolder.
 */
package us.dorvobex.purplevrs.ui.common;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsPanelFragment_MembersInjector implements MembersInjector<DetailsPanelFragment> {
  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  public DetailsPanelFragment_MembersInjector(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
  }

  public static MembersInjector<DetailsPanelFragment> create(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    return new DetailsPanelFragment_MembersInjector(ciceroneHolderProvider);
  }

  @Override
  public void injectMembers(DetailsPanelFragment instance) {
    // get() runs once per injection, so whether fragments share a holder depends on how the
    // provider is bound.
    BasePanelContainerFragment_MembersInjector.injectCiceroneHolder(instance, ciceroneHolderProvider.get());
  }
}
