/*
 * Forwards each widget update by starting UpdateWidgetService1 with the ids that the update
 * covers.
 */
package couk.garyo.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

/**
 * Hands the ids of each widget update on to UpdateWidgetService1.
 */
public class ExampleAppWidgetProvider1 extends AppWidgetProvider
{
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
	{
		Intent intent = new Intent(context, UpdateWidgetService1.class);
		// The ids go under the standard widget-ids extra key, so the started service can tell
		// which widgets this update covers.
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
		context.startService(intent);
	}
}
