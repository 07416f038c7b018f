/*
 * Supplies app-wide navigation objects: the router and navigator holder of one Cicerone, plus a
 * LocalCiceroneHolder.
 */
package di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder

import us.dorvobex.purplevrs.ciccerone.ResultRouter
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder

@Module
class NavigationModule {
    /**
     * Both providers read this one instance, so commands sent through the router reach whatever
     * navigator is set on the holder.
     */
    private val cicerone = Cicerone.create(ResultRouter())

    @Provides
    @Singleton
    fun provideRouter(): ResultRouter {
        return cicerone.router
    }

    @Provides
    @Singleton
    fun provideNavigatorHolder(): NavigatorHolder {
        return cicerone.navigatorHolder
    }

    @Provides
    @Singleton
    fun provideLocalNavigationHolder(): LocalCiceroneHolder {
        return LocalCiceroneHolder()
    }
}
