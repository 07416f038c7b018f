/*
 * Each entry below makes dagger-android build an injector subcomponent for the returned activity
 * type and register it under that class. An activity is later injected with bindings from the
 * parent component.
 */
package di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersActivity
import us.dorvobex.purplevrs.ui.common.BaseActivity
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallActivity
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsActivity

/**
 * Lets Dagger inject the activities that the system creates.
 */
@Module
abstract class ActivityBuildersModule {
    /**
     * Injectors are looked up by an activity's exact runtime class. Subclasses of BaseActivity
     * therefore need their own entries below and do not inherit this one.
     */
    @ContributesAndroidInjector
    abstract fun bindBaseActivity(): BaseActivity

    @ContributesAndroidInjector
    abstract fun bindMainScreenActivity(): MainScreenActivity

    @ContributesAndroidInjector
    abstract fun bindIncomingCallActivity(): IncomingCallActivity

    @ContributesAndroidInjector
    abstract fun bindVCOSettingsActivity(): VCOSettingsActivity

    @ContributesAndroidInjector
    abstract fun bindBlockedNumbersActivity(): BlockedNumbersActivity
}
