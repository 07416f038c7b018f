/*
 * Builds and hands out per-fragment subcomponents that fill the injectable fields of the app's
 * screen fragments. Each fragment type gets a Factory whose create checks the fragment is not null
 * and returns a SubcomponentImpl. The Impl's inject method then writes values taken from the outer
 * component's providers into the fragment. Two providers are shared by all of them: a
 * PhoenixViewModelFactory provider used by every fragment shown, and a LocalCiceroneHolder
 * provider used only for the call-transfer screen. A fragment must be passed to inject before it
 * reads those fields, since nothing else here sets them.
 */
package us.dorvobex.purplevrs.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindAccountDetailsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindAddAccountFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindAddEditContactFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindBaseTabContentFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindCallStatisticsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindCallTransferFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindChatFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindContactDetailsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindDialPadFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindE911Fragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindKeyboardCallOptionsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindNumberLookupFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindPlaceDetailsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindSendDtmfDialPadFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindStatesFragment;
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsFragment;
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.addaccount.AddAccountFragment;
import us.dorvobex.purplevrs.ui.addaccount.AddAccountFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferFragment;
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.call.dtmf.SendDtmfDialPadFragment;
import us.dorvobex.purplevrs.ui.call.dtmf.SendDtmfDialPadFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsFragment;
import us.dorvobex.purplevrs.ui.chat.ChatFragment;
import us.dorvobex.purplevrs.ui.chat.ChatFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsFragment;
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.dialpad.DialPadFragment;
import us.dorvobex.purplevrs.ui.dialpad.DialPadFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.dialpadcalloptions.KeyboardCallOptionsFragment;
import us.dorvobex.purplevrs.ui.dialpadcalloptions.KeyboardCallOptionsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.e911address.E911Fragment;
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactFragment;
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.numberlookup.NumberLookupFragment;
import us.dorvobex.purplevrs.ui.numberlookup.NumberLookupFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.placedetails.PlaceDetailsFragment;
import us.dorvobex.purplevrs.ui.placedetails.PlaceDetailsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.states.StatesFragment;

/**
 * Root component; the nested Factory and Impl classes are inner (non-static) classes, which is how
 * each of them reaches the two provider fields below without being handed them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the view-model factory written into every fragment; get() is called at injection
   * time, once per field being set, so whether two fields receive one shared instance depends on
   * how this provider is bound.
   */
  private Provider<PhoenixViewModelFactory> phoenixViewModelFactoryProvider;

  /**
   * Supplies the local navigation holder; read only by the call-transfer fragment's injection, and
   * called through get() on each injection.
   */
  private Provider<LocalCiceroneHolder> provideLocalNavigationHolderProvider;

  /**
   * Factory for the place-details subcomponent; every Factory in this class follows the same two
   * steps: reject a null fragment, then build a fresh Impl.
   */
  private final class PlaceDetailsFragmentSubcomponentFactory implements BuildersModule_BindPlaceDetailsFragment.PlaceDetailsFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindPlaceDetailsFragment.PlaceDetailsFragmentSubcomponent create(
        PlaceDetailsFragment fragment) {
      // Throws NullPointerException for a null fragment, so a missing fragment fails here at
      // create time rather than later inside inject.
      Preconditions.checkNotNull(fragment);
      // A new Impl is built on each create call; no subcomponent instance is cached or reused
      // between fragments.
      return new PlaceDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Member injector for PlaceDetailsFragment; holds no state of its own and reads the outer
   * component's provider on each inject.
   */
  private final class PlaceDetailsFragmentSubcomponentImpl implements BuildersModule_BindPlaceDetailsFragment.PlaceDetailsFragmentSubcomponent {
    /**
     * The fragment argument is not stored; the fragment that actually gets its fields set is the
     * one later passed to inject, which may be a different object.
     */
    private PlaceDetailsFragmentSubcomponentImpl(PlaceDetailsFragment fragment) {


    }

    @Override
    public void inject(PlaceDetailsFragment fragment) {
      // Delegates to the private helper; the helper's returned instance is discarded because
      // injection works by mutating the fragment in place.
      injectPlaceDetailsFragment(fragment);
    }

    private PlaceDetailsFragment injectPlaceDetailsFragment(PlaceDetailsFragment instance) {
      // Sets the fragment's factory field; if inject is never called, this field stays at whatever
      // the fragment itself initialises it to.
      PlaceDetailsFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the base tab-content subcomponent; same null check and fresh-Impl rule as the
   * other factories.
   */
  private final class BaseTabContentFragmentSubcomponentFactory implements BuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent create(
        BaseTabContentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BaseTabContentFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BaseTabContentFragmentSubcomponentImpl implements BuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent {
    /**
     * Fragment argument is unused; only the one passed to inject is filled.
     */
    private BaseTabContentFragmentSubcomponentImpl(BaseTabContentFragment fragment) {


    }

    @Override
    public void inject(BaseTabContentFragment fragment) {
      injectBaseTabContentFragment(fragment);
    }

    private BaseTabContentFragment injectBaseTabContentFragment(BaseTabContentFragment instance) {
      // Sets only the field exposed by BaseTabContentFragment's injector; several other fragments
      // below reuse this same call for their inherited field.
      BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the dial-pad subcomponent; a null fragment fails with NullPointerException before
   * any Impl exists.
   */
  private final class DialPadFragmentSubcomponentFactory implements BuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent create(
        DialPadFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DialPadFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DialPadFragmentSubcomponentImpl implements BuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent {
    private DialPadFragmentSubcomponentImpl(DialPadFragment fragment) {


    }

    @Override
    public void inject(DialPadFragment fragment) {
      injectDialPadFragment(fragment);
    }

    private DialPadFragment injectDialPadFragment(DialPadFragment instance) {
      // Uses injectViewModelFactory, not the base injector's injectFactory, so only this
      // fragment's own view-model factory field is set.
      DialPadFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the add/edit contact subcomponent.
   */
  private final class AddEditContactFragmentSubcomponentFactory implements BuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent create(
        AddEditContactFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddEditContactFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddEditContactFragmentSubcomponentImpl implements BuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent {
    private AddEditContactFragmentSubcomponentImpl(AddEditContactFragment fragment) {


    }

    @Override
    public void inject(AddEditContactFragment fragment) {
      injectAddEditContactFragment(fragment);
    }

    /**
     * Fills two fields in order: first the field set through BaseTabContentFragment's injector,
     * then the fragment's own view-model factory field.
     */
    private AddEditContactFragment injectAddEditContactFragment(AddEditContactFragment instance) {
      // Calls get() for this field and again for the next one, so the two fields are filled by
      // separate provider requests.
      BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
      // Second field, set after the base one, so both are in place once inject returns.
      AddEditContactFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the contact-details subcomponent.
   */
  private final class ContactDetailsFragmentSubcomponentFactory implements BuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent create(
        ContactDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ContactDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ContactDetailsFragmentSubcomponentImpl implements BuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent {
    private ContactDetailsFragmentSubcomponentImpl(ContactDetailsFragment fragment) {


    }

    @Override
    public void inject(ContactDetailsFragment fragment) {
      injectContactDetailsFragment(fragment);
    }

    private ContactDetailsFragment injectContactDetailsFragment(ContactDetailsFragment instance) {
      // Same two-step order as the add/edit contact injector: the field from
      // BaseTabContentFragment's injector first, then the fragment's own one.
      BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
      ContactDetailsFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent type for CallStatisticsFragment; its constructor keeps nothing and inject hands
   * the fragment on to a member-injection step.
   */
  private final class CallStatisticsFragmentSubcomponentImpl implements BuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent {
    private CallStatisticsFragmentSubcomponentImpl(CallStatisticsFragment fragment) {


    }

    @Override
    public void inject(CallStatisticsFragment fragment) {
      injectCallStatisticsFragment(fragment);
    }
  }

  /**
   * Factory for the in-call DTMF dial-pad subcomponent.
   */
  private final class SendDtmfDialPadFragmentSubcomponentFactory implements BuildersModule_BindSendDtmfDialPadFragment.SendDtmfDialPadFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindSendDtmfDialPadFragment.SendDtmfDialPadFragmentSubcomponent create(
        SendDtmfDialPadFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SendDtmfDialPadFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SendDtmfDialPadFragmentSubcomponentImpl implements BuildersModule_BindSendDtmfDialPadFragment.SendDtmfDialPadFragmentSubcomponent {
    private SendDtmfDialPadFragmentSubcomponentImpl(SendDtmfDialPadFragment fragment) {


    }

    @Override
    public void inject(SendDtmfDialPadFragment fragment) {
      injectSendDtmfDialPadFragment(fragment);
    }

    private SendDtmfDialPadFragment injectSendDtmfDialPadFragment(SendDtmfDialPadFragment instance) {
      // Sets only the view-model factory field of SendDtmfDialPadFragment; no base-class field is
      // filled for this type.
      SendDtmfDialPadFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the number-lookup subcomponent.
   */
  private final class NumberLookupFragmentSubcomponentFactory implements BuildersModule_BindNumberLookupFragment.NumberLookupFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindNumberLookupFragment.NumberLookupFragmentSubcomponent create(
        NumberLookupFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NumberLookupFragmentSubcomponentImpl(fragment);
    }
  }

  private final class NumberLookupFragmentSubcomponentImpl implements BuildersModule_BindNumberLookupFragment.NumberLookupFragmentSubcomponent {
    private NumberLookupFragmentSubcomponentImpl(NumberLookupFragment fragment) {


    }

    @Override
    public void inject(NumberLookupFragment fragment) {
      injectNumberLookupFragment(fragment);
    }

    private NumberLookupFragment injectNumberLookupFragment(NumberLookupFragment instance) {
      // Sets one field, the view-model factory, from a fresh provider get() on each inject call.
      NumberLookupFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the keyboard call-options subcomponent.
   */
  private final class KeyboardCallOptionsFragmentSubcomponentFactory implements BuildersModule_BindKeyboardCallOptionsFragment.KeyboardCallOptionsFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindKeyboardCallOptionsFragment.KeyboardCallOptionsFragmentSubcomponent create(
        KeyboardCallOptionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new KeyboardCallOptionsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class KeyboardCallOptionsFragmentSubcomponentImpl implements BuildersModule_BindKeyboardCallOptionsFragment.KeyboardCallOptionsFragmentSubcomponent {
    private KeyboardCallOptionsFragmentSubcomponentImpl(KeyboardCallOptionsFragment fragment) {


    }

    @Override
    public void inject(KeyboardCallOptionsFragment fragment) {
      injectKeyboardCallOptionsFragment(fragment);
    }

    private KeyboardCallOptionsFragment injectKeyboardCallOptionsFragment(
        KeyboardCallOptionsFragment instance) {
      // Only the fragment's own view-model factory field is set; this injector does not touch the
      // navigation holder.
      KeyboardCallOptionsFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the call-transfer subcomponent, the only one whose injection reads both providers.
   */
  private final class CallTransferFragmentSubcomponentFactory implements BuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent create(
        CallTransferFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CallTransferFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CallTransferFragmentSubcomponentImpl implements BuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent {
    private CallTransferFragmentSubcomponentImpl(CallTransferFragment fragment) {


    }

    @Override
    public void inject(CallTransferFragment fragment) {
      injectCallTransferFragment(fragment);
    }

    /**
     * Writes two different dependencies: the local navigation holder, then the view-model factory.
     */
    private CallTransferFragment injectCallTransferFragment(CallTransferFragment instance) {
      // The only use of the navigation-holder provider in this class; its get() runs each time a
      // call-transfer fragment is injected.
      CallTransferFragment_MembersInjector.injectCiceroneHolder(instance, provideLocalNavigationHolderProvider.get());
      // View-model factory field is set after the holder, so both are present when inject returns.
      CallTransferFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the add-account subcomponent.
   */
  private final class AddAccountFragmentSubcomponentFactory implements BuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent create(
        AddAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddAccountFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddAccountFragmentSubcomponentImpl implements BuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent {
    private AddAccountFragmentSubcomponentImpl(AddAccountFragment fragment) {


    }

    @Override
    public void inject(AddAccountFragment fragment) {
      injectAddAccountFragment(fragment);
    }

    private AddAccountFragment injectAddAccountFragment(AddAccountFragment instance) {
      // Sets the add-account fragment's view-model factory field only.
      AddAccountFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the chat subcomponent.
   */
  private final class ChatFragmentSubcomponentFactory implements BuildersModule_BindChatFragment.ChatFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindChatFragment.ChatFragmentSubcomponent create(ChatFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChatFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ChatFragmentSubcomponentImpl implements BuildersModule_BindChatFragment.ChatFragmentSubcomponent {
    private ChatFragmentSubcomponentImpl(ChatFragment fragment) {


    }

    @Override
    public void inject(ChatFragment fragment) {
      injectChatFragment(fragment);
    }

    private ChatFragment injectChatFragment(ChatFragment instance) {
      // Sets the chat fragment's view-model factory field only.
      ChatFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the E911 subcomponent.
   */
  private final class E911FragmentSubcomponentFactory implements BuildersModule_BindE911Fragment.E911FragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindE911Fragment.E911FragmentSubcomponent create(E911Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new E911FragmentSubcomponentImpl(fragment);
    }
  }

  private final class E911FragmentSubcomponentImpl implements BuildersModule_BindE911Fragment.E911FragmentSubcomponent {
    private E911FragmentSubcomponentImpl(E911Fragment fragment) {


    }

    @Override
    public void inject(E911Fragment fragment) {
      injectE911Fragment(fragment);
    }

    private E911Fragment injectE911Fragment(E911Fragment instance) {
      // Fills only the field reached through BaseTabContentFragment's injector; this injector
      // makes no call through an E911-specific members injector.
      BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the account-details subcomponent.
   */
  private final class AccountDetailsFragmentSubcomponentFactory implements BuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent create(
        AccountDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AccountDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AccountDetailsFragmentSubcomponentImpl implements BuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent {
    private AccountDetailsFragmentSubcomponentImpl(AccountDetailsFragment fragment) {


    }

    @Override
    public void inject(AccountDetailsFragment fragment) {
      injectAccountDetailsFragment(fragment);
    }

    private AccountDetailsFragment injectAccountDetailsFragment(AccountDetailsFragment instance) {
      // Sets the account-details fragment's view-model factory field only.
      AccountDetailsFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the states subcomponent; same null check and fresh-Impl rule as the rest.
   */
  private final class StatesFragmentSubcomponentFactory implements BuildersModule_BindStatesFragment.StatesFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindStatesFragment.StatesFragmentSubcomponent create(StatesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StatesFragmentSubcomponentImpl(fragment);
    }
  }

  private final class StatesFragmentSubcomponentImpl implements BuildersModule_BindStatesFragment.StatesFragmentSubcomponent {
    private StatesFragmentSubcomponentImpl(StatesFragment fragment) {


    }

    @Override
    public void inject(StatesFragment fragment) {
      injectStatesFragment(fragment);
    }

    private StatesFragment injectStatesFragment(StatesFragment instance) {
      // Like the E911 injector, fills only the field set through BaseTabContentFragment's injector
      // and nothing specific to StatesFragment.
      BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }
}
