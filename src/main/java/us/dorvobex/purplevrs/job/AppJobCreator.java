/*
 * Maps a job tag to a fresh instance of the matching job, so the job library can build SyncUserJob
 * or SyncMailsJob; any other tag yields null.
 */
package us.dorvobex.purplevrs.job;

import androidx.annotation.NonNull;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public class AppJobCreator implements JobCreator {

    @Override
    public Job create(@NonNull String tag) {
        switch (tag) {
            case SyncUserJob.TAG:
                return new SyncUserJob();
            case SyncMailsJob.TAG:
                return new SyncMailsJob();
            default:
                return null;
        }
    }
}
