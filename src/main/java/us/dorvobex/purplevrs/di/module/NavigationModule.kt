/*
 * Provides the app's navigation objects, all taken from one Cicerone instance built around a
 * ResultRouter.
 */
package us.dorvobex.purplevrs.di.module

import dagger.Provides
import javax.inject.Singleton
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import us.dorvobex.purplevrs.ciccerone.ResultRouter
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder

/**
 * NavigationModule
 *
 * Dagger module for navigation routers providing
 */
@dagger.Module
class NavigationModule {

  /**
   * The router and navigator holder come from this one instance, so commands sent through the
   * router reach whatever navigator is set on the holder.
   */
  private val cicerone = Cicerone.create(ResultRouter())

  @Provides
  @Singleton
  fun provideRouter(): ResultRouter = cicerone.router

  @Provides
  @Singleton
  fun provideNavigatorHolder(): NavigatorHolder = cicerone.navigatorHolder

  @Provides
  @Singleton
  fun provideLocalNavigationHolder() = LocalCiceroneHolder()

}
