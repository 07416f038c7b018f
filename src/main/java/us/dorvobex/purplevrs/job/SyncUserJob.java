/*
 * Background job that refreshes the signed-in user from the server and rewrites the local user
 * record and its related data. refreshUserInfo reads the current user, posts its GUID as JSON to
 * the user API and passes the reply to updateUserInfo. That method merges the reply with the
 * stored user, saves the base record, then builds settings, calling devices, numbers, addresses,
 * prison info, destinations and IM addresses from the same reply and saves them on the merged
 * entity. onRunJob runs this chain on the io scheduler, logs the outcome and blocks until it ends,
 * returning success either way.
 */
package us.dorvobex.purplevrs.job;

import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.evernote.android.job.Job;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.database.entity.CallingDeviceEntity;
import us.dorvobex.core.database.entity.E911AddressEntity;
import us.dorvobex.core.database.entity.IMAddressEntity;
import us.dorvobex.core.database.entity.PrisonInfoEntity;
import us.dorvobex.core.database.entity.TenDigitNumberEntity;
import us.dorvobex.core.database.entity.UserEntity;
import us.dorvobex.core.database.entity.UserSettingsEntity;
import us.dorvobex.core.database.entity.V2VDestinationEntity;
import us.dorvobex.core.mapper.CallingDeviceEntityMapper;
import us.dorvobex.core.mapper.E911AddressEntityMapper;
import us.dorvobex.core.mapper.IMAddressEntityMapper;
import us.dorvobex.core.mapper.PrisonInfoEntityMapper;
import us.dorvobex.core.mapper.TenDigitNumberEntityMapper;
import us.dorvobex.core.mapper.UserEntityMapper;
import us.dorvobex.core.mapper.UserSettingsEntityMapper;
import us.dorvobex.core.mapper.V2VDestinationEntityMapper;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.core.network.model.E911Address;
import us.dorvobex.core.network.model.PrisonInfo;
import us.dorvobex.core.network.model.VRSUser;
import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.PhoenixApp;

public class SyncUserJob extends Job {

    /**
     * Scheduling and AppJobCreator both match on this exact string.
     */
    public static final String TAG = "us.dorvobex.purplevrs.job.SyncUserJob";

    private IUserRepository mUserRepository;
    private INetworkManager mNetworkManager;
    private Gson mGson;
    /**
     * Collaborators come from the application's component, so the application must be initialised
     * before the job is created.
     */
    public SyncUserJob() {
        mUserRepository = PhoenixApp.Companion.getInstance().getAppComponent().provideUserRepository();
        mNetworkManager = PhoenixApp.Companion.getInstance().getAppComponent().provideNetworkManager();
        mGson = PhoenixApp.Companion.getInstance().getAppComponent().provideGson();
    }

    @NonNull
    @Override
    protected Result onRunJob(@NonNull Params params) {
        // doOnEvent counts this down on both completion and error, so the await below returns in
        // both cases.
        final CountDownLatch latch = new CountDownLatch(1);

        this.refreshUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe(disposable -> Log.i("SyncUserJob", "start sync..."))
                .doOnEvent(throwable -> latch.countDown())
                .subscribe(
                        () -> {
                            Log.i("SyncUserJob", "start sync user success!!!");
                        },
                        throwable -> {
                            // A SyncException only marks that no current user could be read, so it
                            // is logged as info without a stack trace; any other error is logged
                            // with one.
                            if (throwable instanceof SyncException) {
                                Log.i("SyncUserJob", "Sync error: " + throwable.getMessage());
                            } else {
                                Log.e("SyncUserJob", "Sync error: ", throwable);
                            }
                        }
                );

        // Block the job thread until the sync has finished
        try {
            latch.await();
        } catch (InterruptedException e) {

        }
        // Returned even after an error; the outcome is visible only in the log.
        return Result.SUCCESS;
    }

    /**
     * Sets no scheduler itself, so it runs on whatever thread the caller subscribes on.
     */
    public Completable refreshUserInfo() {
        // Any error from reading the current user is replaced by a SyncException; errors from the
        // network or update steps pass through unchanged.
        return this.mUserRepository.getCurrentUser()
                .onErrorResumeNext(throwable -> Single.error(new SyncException("There is no active user to sync. Just skip")))
                .doOnSuccess(user -> Log.i("SyncUserJob", "start sync user: " + user.getUsername() + " GUID: " + user.getGuid()))
                .map(user -> {
                    // The request body is a JSON object with one key, for GUID abc it is
                    // {"GUID":"abc"}.
                    Map<String, String> map = new HashMap<>();
                    map.put("GUID", user.getGuid());
                    return mGson.toJson(map);
                })
                .flatMap(json -> Single.fromObservable(this.mNetworkManager.getUserApi().getUser(json)))
                .flatMapCompletable(this::updateUserInfo);
    }

    /**
     * Reads the current user again and pairs it with the server reply, so the merge below uses the
     * stored record as it is at update time.
     */
    private Completable updateUserInfo(VRSUser user) {
        return Single.just(user)
                .flatMap(u ->
                        mUserRepository
                                .getCurrentUser()
                                .map(oldUser -> new Pair<>(oldUser, u))
                )
                .flatMap(pair -> {
                    UserEntity oldUser = pair.first;
                    VRSUser newUser = pair.second;
                    // The server reply is mapped to a fresh entity, and the stored values copied
                    // onto it next keep the local id and client-side fields from being lost.
                    UserEntityMapper userEntityMapper = new UserEntityMapper();
                    UserEntity userEntity = userEntityMapper.map(newUser);
                    // Keep the locally stored values the server doesn't provide
                    userEntity.setId(oldUser.getId());
                    userEntity.setActive(oldUser.isActive());
                    userEntity.setDeleted(oldUser.isDeleted());
                    userEntity.setRememberMe(oldUser.getRememberMe());
                    userEntity.setAvatarHash(oldUser.getAvatarHash());
                    userEntity.setUserTypedUsername(oldUser.getUserTypedUsername());
                    userEntity.setUserTypedPassword(oldUser.getUserTypedPassword());
                    userEntity.setNickname(oldUser.getNickname());
                    // The base record is saved first; the merged entity and the server user are
                    // passed on so the next step can build related data against the same id.
                    return this.mUserRepository.updateUser(userEntity)
                            .toSingle(() -> new Pair<>(userEntity, newUser));
                })
                .flatMapCompletable(pair -> {
                    UserEntity user1 = pair.first;
                    // The id comes from the merged entity, which carries the stored id, so every
                    // mapper below links its results to the existing user.
                    long userId = pair.first.getId();
                    VRSUser newUser = pair.second;

                    UserSettingsEntityMapper userSettingsEntityMapper = new UserSettingsEntityMapper(userId);
                    UserSettingsEntity userSettingsEntity = userSettingsEntityMapper.map(newUser);
                    // Kiosk stays on only if both the server setting and the device allow it, so a
                    // server value of true on a device where isTablet is false gives false.
                    boolean kiosk = this.deviceSupportKioskMode();
                    userSettingsEntity.setKiosk(userSettingsEntity.getKiosk() && kiosk);

                    // Each list or object the server leaves null is replaced by an empty one
                    // before mapping, so no mapper is handed null.
                    CallingDeviceEntityMapper callingDeviceEntityMapper = new CallingDeviceEntityMapper(userId);                    List<CallingDeviceEntity> callingDevices = callingDeviceEntityMapper.map(newUser.getCallingDevices() == null ? new ArrayList<>() : newUser.getCallingDevices());

                    TenDigitNumberEntityMapper tenDigitNumberEntityMapper = new TenDigitNumberEntityMapper(userId);
                    List<TenDigitNumberEntity> tenDigitNumbers = tenDigitNumberEntityMapper.map( newUser.getTenDigitNumbers() == null ? new ArrayList<>() : newUser.getTenDigitNumbers());

                    E911AddressEntityMapper e911AddressEntityMapper = new E911AddressEntityMapper(userId);
                    E911AddressEntity e911AddressEntity = e911AddressEntityMapper.map( newUser.getE911Address() == null ? new E911Address() : newUser.getE911Address());

                    PrisonInfoEntityMapper prisonInfoEntityMapper = new PrisonInfoEntityMapper(userId);
                    PrisonInfoEntity prisonInfoEntity = prisonInfoEntityMapper.map( newUser.getPrisonInfo() == null ? new PrisonInfo() : newUser.getPrisonInfo());

                    V2VDestinationEntityMapper v2VDestinationEntityMapper = new V2VDestinationEntityMapper(userId);
                    List<V2VDestinationEntity> v2VDestinationEntities = v2VDestinationEntityMapper.map( newUser.getV2vDestinations() == null ? new ArrayList<>() : newUser.getV2vDestinations());

                    IMAddressEntityMapper imAddressEntityMapper = new IMAddressEntityMapper(userId);
                    List<IMAddressEntity> imAddressEntities = imAddressEntityMapper.map( newUser.getImAddresses() == null ? new ArrayList<>() : newUser.getImAddresses());


                    // All related data is attached to the merged entity so the repository receives
                    // it in one object.
                    user1.setUserSettings(userSettingsEntity);
                    user1.setCallingDevices(callingDevices);
                    user1.setTenDigitNumbers(tenDigitNumbers);
                    user1.setE911Address(e911AddressEntity);
                    user1.setPrisonInfo(prisonInfoEntity);
                    user1.setV2VDestinations(v2VDestinationEntities);
                    user1.setImAddresses(imAddressEntities);


                    // The second repository write gets the same entity, now carrying all related
                    // data; the job completes when it completes.
                    return this.mUserRepository.updateUserInfo(user1);
                });
    }

    /**
     * Needs the job's context, so it is only valid while the job is running; the isTablet resource
     * decides the result.
     */
    private boolean deviceSupportKioskMode() {
        return this.getContext().getResources().getBoolean(R.bool.isTablet);
    }
}
