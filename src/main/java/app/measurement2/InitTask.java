/*
 * Runnable that loads the owner's config cache on whichever thread executes it.
 */
package app.measurement2;

public final class InitTask implements Runnable
{
    public final AppMeasurementImpl2 owner;

    public InitTask(AppMeasurementImpl2 owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.configCache.load();
    }

}
