/*
 * Looks up a provider in workerFactories by worker class name and returns null when none is
 * registered. Otherwise it builds an EpgSyncWorker, passing the live stream repository and the
 * reminder DAO taken from the binding's component. Any registered name yields an EpgSyncWorker,
 * whichever class was named.
 */
package app.worker;

import app.di.EpgSyncWorkerBinding;
import app.di.ProviderFactory;
import app.epg.EpgRepository;
import app.model.ReminderDao;

import T2.u0_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.xtreamiptv.epg.EpgSyncWorker;

import e4.d_2;

import androidx.work.ListenableWorker;

public final class EpgWorkerFactory extends u3.a_2 {
    public final u0_2 workerFactories;

    public EpgWorkerFactory(u0_2 workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker r(Context context, String workerClassName, WorkerParameters workerParameters) {
        d_2 provider = (d_2) workerFactories.get(workerClassName);
        if (provider == null) {
            return null;
        }
        // The provider's value is cast to EpgSyncWorkerBinding, so a provider registered with
        // another binding type throws ClassCastException here.
        EpgSyncWorkerBinding binding = (EpgSyncWorkerBinding) provider.get();
        ProviderFactory component = binding.component;
        return new EpgSyncWorker(context, workerParameters,
                (EpgRepository) component.singletons.liveStreamRepositoryProvider.get(),
                (ReminderDao) component.singletons.reminderDaoProvider.get());
    }
}
