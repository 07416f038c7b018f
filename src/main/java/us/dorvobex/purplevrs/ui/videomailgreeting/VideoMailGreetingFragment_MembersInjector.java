/*
 * Injects a VideoMailGreetingFragment's members. It takes a ViewModelProvider.Factory from the
 * held provider and passes it to the shared BaseTabContentFragment_MembersInjector.injectFactory
 * step.
 */
package us.dorvobex.purplevrs.ui.videomailgreeting;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;

public final class VideoMailGreetingFragment_MembersInjector implements MembersInjector<VideoMailGreetingFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public VideoMailGreetingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VideoMailGreetingFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new VideoMailGreetingFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(VideoMailGreetingFragment instance) {
    // The provider is asked again on each call, so whether fragments share one factory depends on
    // how that provider was built.
    BaseTabContentFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
