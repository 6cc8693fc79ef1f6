/*
 * Click listener for the error layout's button that launches the stored intent from the stored
 * context.
 */
package app.lifecycle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class StartActivityOnClick implements View.OnClickListener
{

    private final Context context;
    private final Intent intent;

    public StartActivityOnClick(Context context, Intent intent)
    {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onClick(View v)
    {
        // If no activity can handle the intent, the exception is swallowed and the click does
        // nothing instead of crashing.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
