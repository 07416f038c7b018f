package di;
import dagger.internal.Preconditions;
import di.module.FragmentBuildersModule_BindCallHistoryFragment;
import di.module.FragmentBuildersModule_BindCallStatisticsFragment;
import di.module.FragmentBuildersModule_BindCallTransferFragment;
import di.module.FragmentBuildersModule_BindChatFragment;
import di.module.FragmentBuildersModule_BindCommercialFragment;
import di.module.FragmentBuildersModule_BindContactDetailsFragment;
import di.module.FragmentBuildersModule_BindContactsFragment;
import di.module.FragmentBuildersModule_BindCreateAccountFragment;
import di.module.FragmentBuildersModule_BindDebugToolsFragment;
import di.module.FragmentBuildersModule_BindDetailsPanelFragment;
import di.module.FragmentBuildersModule_BindDialPadFragment;
import di.module.FragmentBuildersModule_BindE911Fragment;
import di.module.FragmentBuildersModule_BindESLConsentFragment;
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferFragment;
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryFragment;
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsFragment;
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.chat.ChatFragment;
import us.dorvobex.purplevrs.ui.chat.ChatFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.commercial.CommercialFragment;
import us.dorvobex.purplevrs.ui.commercial.CommercialFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BasePanelContainerFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.DetailsPanelFragment;
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsFragment;
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.contacts.ContactsFragment;
import us.dorvobex.purplevrs.ui.contacts.ContactsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountFragment;
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.dialpad.DialPadFragment;
import us.dorvobex.purplevrs.ui.dialpad.DialPadFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.e911address.E911Fragment;
import us.dorvobex.purplevrs.ui.geo911.ESLConsentFragment;
import us.dorvobex.purplevrs.ui.geo911.ESLConsentFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.settings.debugtools.DebugToolsFragment;
import us.dorvobex.purplevrs.ui.settings.debugtools.DebugToolsFragment_MembersInjector;

/**
 * Wires fragment members from the shared AppComponentImpl: each fragment type has a Factory that
 * checks its argument and an Impl whose inject fills that fragment's fields.
 */
public final class DaggerAppComponent {

	private static final class CallHistoryFragmentSubcomponentImpl implements FragmentBuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent {
		private final CallHistoryFragmentSubcomponentImpl callHistoryFragmentSubcomponentImpl = this;
		private final AppComponentImpl appComponentImpl;

		private CallHistoryFragmentSubcomponentImpl(final AppComponentImpl appComponentImpl, final CallHistoryFragment instance) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public void inject(final CallHistoryFragment instance) {
			injectCallHistoryFragment(instance);
		}
	}

	/**
	 * Every Factory holds only the parent component, so the subcomponents it makes all read from
	 * the same app-level providers.
	 */
	private static final class CallStatisticsFragmentSubcomponentFactory implements FragmentBuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent.Factory {
		private final AppComponentImpl appComponentImpl;

		private CallStatisticsFragmentSubcomponentFactory(final AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public FragmentBuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent create(final CallStatisticsFragment instance) {
			// A null fragment fails here with a NullPointerException, before any subcomponent is
			// built.
			Preconditions.checkNotNull(instance);
			// The fragment is passed on but not kept by the Impl; injection acts on whatever
			// instance is later given to inject.
			return new CallStatisticsFragmentSubcomponentImpl(appComponentImpl, instance);
		}
	}

	private static final class CallStatisticsFragmentSubcomponentImpl implements FragmentBuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent {
		private final CallStatisticsFragmentSubcomponentImpl callStatisticsFragmentSubcomponentImpl = this;
		private final AppComponentImpl appComponentImpl;

		/**
		 * Only the parent reference is stored, so a subcomponent has no state of its own beyond
		 * what the parent providers supply.
		 */
		private CallStatisticsFragmentSubcomponentImpl(final AppComponentImpl appComponentImpl, final CallStatisticsFragment instance) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public void inject(final CallStatisticsFragment instance) {
			injectCallStatisticsFragment(instance);
		}

		/**
		 * The factory is fetched from the provider at injection time, not at construction, so each
		 * inject call asks the provider again. Whether fragments share one factory depends on that
		 * provider's scope.
		 */
		private CallStatisticsFragment injectCallStatisticsFragment(final CallStatisticsFragment instance) {
			CallStatisticsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
			return instance;
		}
	}

	private static final class CallTransferFragmentSubcomponentFactory implements FragmentBuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent.Factory {
		private final AppComponentImpl appComponentImpl;

		private CallTransferFragmentSubcomponentFactory(final AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public FragmentBuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent create(final CallTransferFragment instance) {
			Preconditions.checkNotNull(instance);
			return new CallTransferFragmentSubcomponentImpl(appComponentImpl, instance);
		}
	}

	private static final class CallTransferFragmentSubcomponentImpl implements FragmentBuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent {
		private final CallTransferFragmentSubcomponentImpl callTransferFragmentSubcomponentImpl = this;
		private final AppComponentImpl appComponentImpl;

		private CallTransferFragmentSubcomponentImpl(final AppComponentImpl appComponentImpl, final CallTransferFragment instance) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public void inject(final CallTransferFragment instance) {
			injectCallTransferFragment(instance);
		}

		/**
		 * The navigation holder is set before the view-model factory. Both come from the parent,
		 * so a fragment that reads one field during injection cannot assume the other is already
		 * set unless this order is kept.
		 */
		private CallTransferFragment injectCallTransferFragment(final CallTransferFragment instance) {
			CallTransferFragment_MembersInjector.injectCiceroneHolder(instance, appComponentImpl.provideLocalNavigationHolderProvider.get());
			CallTransferFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
			return instance;
		}
	}

	private static final class ChatFragmentSubcomponentFactory implements FragmentBuildersModule_BindChatFragment.ChatFragmentSubcomponent.Factory {
		private final AppComponentImpl appComponentImpl;

		private ChatFragmentSubcomponentFactory(final AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public FragmentBuildersModule_BindChatFragment.ChatFragmentSubcomponent create(final ChatFragment instance) {
			Preconditions.checkNotNull(instance);
			return new ChatFragmentSubcomponentImpl(appComponentImpl, instance);
		}
	}

	private static final class ChatFragmentSubcomponentImpl implements FragmentBuildersModule_BindChatFragment.ChatFragmentSubcomponent {
		private final ChatFragmentSubcomponentImpl chatFragmentSubcomponentImpl = this;
		private final AppComponentImpl appComponentImpl;

		private ChatFragmentSubcomponentImpl(final AppComponentImpl appComponentImpl, final ChatFragment instance) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public void inject(final ChatFragment instance) {
			injectChatFragment(instance);
		}

		/**
		 * Same pattern as the other single-field fragments: one view-model factory, nothing else.
		 */
		private ChatFragment injectChatFragment(final ChatFragment instance) {
			ChatFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
			return instance;
		}
	}

	private static final class CommercialFragmentSubcomponentFactory implements FragmentBuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent.Factory {
		private final AppComponentImpl appComponentImpl;

		private CommercialFragmentSubcomponentFactory(final AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public FragmentBuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent create(final CommercialFragment instance) {
			Preconditions.checkNotNull(instance);
			return new CommercialFragmentSubcomponentImpl(appComponentImpl, instance);
		}
	}

	private static final class CommercialFragmentSubcomponentImpl implements FragmentBuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent {
		private final CommercialFragmentSubcomponentImpl commercialFragmentSubcomponentImpl = this;
		private final AppComponentImpl appComponentImpl;

		private CommercialFragmentSubcomponentImpl(final AppComponentImpl appComponentImpl, final CommercialFragment instance) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public void inject(final CommercialFragment instance) {
			injectCommercialFragment(instance);
		}

		/**
		 * Two independent fields are set here. Adding a third dependency means adding a provider
		 * to AppComponentImpl and a matching injector call here.
		 */
		private CommercialFragment injectCommercialFragment(final CommercialFragment instance) {
			CommercialFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
			CommercialFragment_MembersInjector.injectAnalyticsLogger(instance, appComponentImpl.provideAnalyticsLoggerProvider.get());
			return instance;
		}
	}

	private static final class ContactDetailsFragmentSubcomponentFactory implements FragmentBuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent.Factory {
		private final AppComponentImpl appComponentImpl;

		private ContactDetailsFragmentSubcomponentFactory(final AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public FragmentBuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent create(final ContactDetailsFragment instance) {
			Preconditions.checkNotNull(instance);
			return new ContactDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
		}
	}

	private static final class ContactDetailsFragmentSubcomponentImpl implements FragmentBuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent {
		private final ContactDetailsFragmentSubcomponentImpl contactDetailsFragmentSubcomponentImpl = this;
		private final AppComponentImpl appComponentImpl;

		private ContactDetailsFragmentSubcomponentImpl(final AppComponentImpl appComponentImpl,
				final ContactDetailsFragment instance) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public void inject(final ContactDetailsFragment instance) {
			injectContactDetailsFragment(instance);
		}

		/**
		 * The base-class field is filled first, then the subclass field, matching
		 * superclass-before-subclass member order. Each call does its own get(), so the two fields
		 * receive the same object only if the provider returns a shared instance.
		 */
		private ContactDetailsFragment injectContactDetailsFragment(final ContactDetailsFragment instance) {
			BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
			ContactDetailsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
			return instance;
		}
	}

	private static final class ContactsFragmentSubcomponentFactory implements FragmentBuildersModule_BindContactsFragment.ContactsFragmentSubcomponent.Factory {
		private final AppComponentImpl appComponentImpl;

		private ContactsFragmentSubcomponentFactory(final AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public FragmentBuildersModule_BindContactsFragment.ContactsFragmentSubcomponent create(final ContactsFragment instance) {
			Preconditions.checkNotNull(instance);
			return new ContactsFragmentSubcomponentImpl(appComponentImpl, instance);
		}
	}

	private static final class ContactsFragmentSubcomponentImpl implements FragmentBuildersModule_BindContactsFragment.ContactsFragmentSubcomponent {
		private final ContactsFragmentSubcomponentImpl contactsFragmentSubcomponentImpl = this;
		private final AppComponentImpl appComponentImpl;

		private ContactsFragmentSubcomponentImpl(final AppComponentImpl appComponentImpl,
				final ContactsFragment instance) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public void inject(final ContactsFragment instance) {
			injectContactsFragment(instance);
		}

		/**
		 * Same two-step order as the contact details fragment: the BaseTabContentFragment field
		 * first, then the fragment's own view-model factory.
		 */
		private ContactsFragment injectContactsFragment(final ContactsFragment instance) {
			BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
			ContactsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
			return instance;
		}
	}

	private static final class CreateAccountFragmentSubcomponentFactory implements FragmentBuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory {
		private final AppComponentImpl appComponentImpl;

		private CreateAccountFragmentSubcomponentFactory(final AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public FragmentBuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent create(final CreateAccountFragment instance) {
			Preconditions.checkNotNull(instance);
			return new CreateAccountFragmentSubcomponentImpl(appComponentImpl, instance);
		}
	}

	private static final class CreateAccountFragmentSubcomponentImpl implements FragmentBuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent {
		private final CreateAccountFragmentSubcomponentImpl createAccountFragmentSubcomponentImpl = this;
		private final AppComponentImpl appComponentImpl;

		private CreateAccountFragmentSubcomponentImpl(final AppComponentImpl appComponentImpl,
				final CreateAccountFragment instance) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public void inject(final CreateAccountFragment instance) {
			injectCreateAccountFragment(instance);
		}

		private CreateAccountFragment injectCreateAccountFragment(final CreateAccountFragment instance) {
			CreateAccountFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
			return instance;
		}
	}

	private static final class DebugToolsFragmentSubcomponentFactory implements FragmentBuildersModule_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.Factory {
		private final AppComponentImpl appComponentImpl;

		private DebugToolsFragmentSubcomponentFactory(final AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public FragmentBuildersModule_BindDebugToolsFragment.DebugToolsFragmentSubcomponent create(final DebugToolsFragment instance) {
			Preconditions.checkNotNull(instance);
			return new DebugToolsFragmentSubcomponentImpl(appComponentImpl, instance);
		}
	}

	private static final class DebugToolsFragmentSubcomponentImpl implements FragmentBuildersModule_BindDebugToolsFragment.DebugToolsFragmentSubcomponent {
		private final DebugToolsFragmentSubcomponentImpl debugToolsFragmentSubcomponentImpl = this;
		private final AppComponentImpl appComponentImpl;

		private DebugToolsFragmentSubcomponentImpl(final AppComponentImpl appComponentImpl,
				final DebugToolsFragment instance) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public void inject(final DebugToolsFragment instance) {
			injectDebugToolsFragment(instance);
		}

		private DebugToolsFragment injectDebugToolsFragment(final DebugToolsFragment instance) {
			DebugToolsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
			return instance;
		}
	}

	private static final class DetailsPanelFragmentSubcomponentFactory implements FragmentBuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent.Factory {
		private final AppComponentImpl appComponentImpl;

		private DetailsPanelFragmentSubcomponentFactory(final AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public FragmentBuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent create(final DetailsPanelFragment instance) {
			Preconditions.checkNotNull(instance);
			return new DetailsPanelFragmentSubcomponentImpl(appComponentImpl, instance);
		}
	}

	private static final class DetailsPanelFragmentSubcomponentImpl implements FragmentBuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent {
		private final DetailsPanelFragmentSubcomponentImpl detailsPanelFragmentSubcomponentImpl = this;
		private final AppComponentImpl appComponentImpl;

		private DetailsPanelFragmentSubcomponentImpl(final AppComponentImpl appComponentImpl,
				final DetailsPanelFragment instance) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public void inject(final DetailsPanelFragment instance) {
			injectDetailsPanelFragment(instance);
		}

		/**
		 * Only the inherited BasePanelContainerFragment field is set. This fragment gets no
		 * view-model factory of its own.
		 */
		private DetailsPanelFragment injectDetailsPanelFragment(final DetailsPanelFragment instance) {
			BasePanelContainerFragment_MembersInjector.injectCiceroneHolder(instance, appComponentImpl.provideLocalNavigationHolderProvider.get());
			return instance;
		}
	}

	private static final class DialPadFragmentSubcomponentFactory implements FragmentBuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent.Factory {
		private final AppComponentImpl appComponentImpl;

		private DialPadFragmentSubcomponentFactory(final AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public FragmentBuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent create(final DialPadFragment instance) {
			Preconditions.checkNotNull(instance);
			return new DialPadFragmentSubcomponentImpl(appComponentImpl, instance);
		}
	}

	private static final class DialPadFragmentSubcomponentImpl implements FragmentBuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent {
		private final DialPadFragmentSubcomponentImpl dialPadFragmentSubcomponentImpl = this;
		private final AppComponentImpl appComponentImpl;

		private DialPadFragmentSubcomponentImpl(final AppComponentImpl appComponentImpl,
				final DialPadFragment instance) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public void inject(final DialPadFragment instance) {
			injectDialPadFragment(instance);
		}

		private DialPadFragment injectDialPadFragment(final DialPadFragment instance) {
			DialPadFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
			return instance;
		}
	}

	private static final class E911FragmentSubcomponentFactory implements FragmentBuildersModule_BindE911Fragment.E911FragmentSubcomponent.Factory {
		private final AppComponentImpl appComponentImpl;

		private E911FragmentSubcomponentFactory(final AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public FragmentBuildersModule_BindE911Fragment.E911FragmentSubcomponent create(final E911Fragment instance) {
			Preconditions.checkNotNull(instance);
			return new E911FragmentSubcomponentImpl(appComponentImpl, instance);
		}
	}

	private static final class E911FragmentSubcomponentImpl implements FragmentBuildersModule_BindE911Fragment.E911FragmentSubcomponent {
		private final E911FragmentSubcomponentImpl e911FragmentSubcomponentImpl = this;
		private final AppComponentImpl appComponentImpl;

		private E911FragmentSubcomponentImpl(final AppComponentImpl appComponentImpl, final E911Fragment instance) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public void inject(final E911Fragment instance) {
			injectE911Fragment(instance);
		}

		/**
		 * Only the inherited BaseTabContentFragment factory is injected. No E911Fragment-specific
		 * members are set.
		 */
		private E911Fragment injectE911Fragment(final E911Fragment instance) {
			BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
			return instance;
		}
	}

	private static final class ESLConsentFragmentSubcomponentFactory implements FragmentBuildersModule_BindESLConsentFragment.ESLConsentFragmentSubcomponent.Factory {
		private final AppComponentImpl appComponentImpl;

		private ESLConsentFragmentSubcomponentFactory(final AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public FragmentBuildersModule_BindESLConsentFragment.ESLConsentFragmentSubcomponent create(final ESLConsentFragment instance) {
			Preconditions.checkNotNull(instance);
			return new ESLConsentFragmentSubcomponentImpl(appComponentImpl, instance);
		}
	}

	/**
	 * Unlike the other Impl classes, this one keeps no self-reference field. Injection still goes
	 * through the parent component alone.
	 */
	private static final class ESLConsentFragmentSubcomponentImpl implements FragmentBuildersModule_BindESLConsentFragment.ESLConsentFragmentSubcomponent {
		private final AppComponentImpl appComponentImpl;

		private ESLConsentFragmentSubcomponentImpl(final AppComponentImpl appComponentImpl,
				final ESLConsentFragment instance) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public void inject(final ESLConsentFragment instance) {
			injectESLConsentFragment(instance);
		}

		/**
		 * The view-model factory comes from the same parent provider as every other fragment here,
		 * so changing that provider affects all of them at once.
		 */
		private ESLConsentFragment injectESLConsentFragment(final ESLConsentFragment instance) {
			ESLConsentFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
			return instance;
		}
	}
}
