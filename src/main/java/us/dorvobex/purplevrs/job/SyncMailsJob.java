/*
 * Background job that downloads the current user's mails from the server, maps them to entities
 * and replaces that user's stored messages with them. The constructor takes its collaborators from
 * the application's component, so the application instance must exist first. onRunJob starts the
 * reactive chain on the io scheduler and then blocks on a latch until the chain ends, returning
 * success whether the sync worked or not.
 */
package us.dorvobex.purplevrs.job;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.evernote.android.job.Job;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.mapper.PurpleMailEntityMapper;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.core.network.model.request.GetPMRequest;
import us.dorvobex.purplevrs.ui.PhoenixApp;

public class SyncMailsJob extends Job {

    /**
     * Scheduling and AppJobCreator both match on this exact string.
     */
    public static final String TAG = "us.dorvobex.purplevrs.job.SyncMailsJob";

    private IUserRepository mUserRepository;
    private INetworkManager mNetworkManager;
    private IPurpleMailRepository mPurpleMailRepository;
    private Gson mGson;

    public SyncMailsJob() {
        mUserRepository = PhoenixApp.Companion.getInstance().getAppComponent().provideUserRepository();
        mNetworkManager = PhoenixApp.Companion.getInstance().getAppComponent().provideNetworkManager();
        mPurpleMailRepository = PhoenixApp.Companion.getInstance().getAppComponent().providePurpleMailRepository();
        mGson = PhoenixApp.Companion.getInstance().getAppComponent().provideGson();
    }

    @NonNull
    @Override
    protected Result onRunJob(@NonNull Params params) {
        // doOnEvent counts this down on both completion and error, so the await below returns
        // either way.
        final CountDownLatch latch = new CountDownLatch(1);

        // Replaces the stored messages of the current user with the ones from the server
        mUserRepository.getCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(user -> {
                    // The request object is serialized to JSON and sent as one string argument.
                    GetPMRequest request = new GetPMRequest(user.getGuid(), "MP4");
                    // Single.fromObservable takes the single emitted reply; an empty observable or
                    // one emitting more than one item becomes an error that ends the chain.
                    return Single.fromObservable(mNetworkManager.getPurpleMailApi().getMessages(mGson.toJson(request)))
                            .map(r -> new Pair<>(user, r));
                })
                .map(pair -> {
                    // The mapper is built with the local user id, so the mapped messages are tied
                    // to the same user whose messages are removed below.
                    PurpleMailEntityMapper mapper = new PurpleMailEntityMapper(pair.first.getId());
                    List list = mapper.map(pair.second.getMessages());
                    return new Pair<>(pair.first, list);
                })
                .flatMap(pair ->
                        mPurpleMailRepository.removeAllMessages(pair.first.getId())
                                .flatMap(res -> mPurpleMailRepository.addMessage(pair.second))
                )
                .toCompletable()
                .doOnEvent(throwable -> latch.countDown())
                .subscribe(() -> {
                }, Throwable::printStackTrace);
        // Block the job thread until the sync has finished
        try {
            // An interrupt is swallowed here and the job still reports success.
            latch.await();
        } catch (InterruptedException e) {

        }
        // Errors are only printed by the subscriber, so this result does not reflect whether the
        // sync worked.
        return Result.SUCCESS;
    }
}
