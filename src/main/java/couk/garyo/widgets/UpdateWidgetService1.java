/*
 * Redraws the home-screen widgets of ExampleAppWidgetProvider1 each time the service is started,
 * then stops itself. It takes widget ids from the starting intent's EXTRA_APPWIDGET_IDS, or else
 * every id the widget manager holds for that provider. It then inflates widget_layout2 for each id
 * so that a tap on appManagerWidget opens the BackupManager activity.
 */
package couk.garyo.widgets;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import com.Bachar.GestionnaireDeFichiersPro.R;

import couk.garyo.filebrowser.BackupManager;

public class UpdateWidgetService1 extends Service
{
	private static final String LOG = "couk.garyo.filebrowser";

	@Override
	public void onStart(Intent intent, int startId)
	{
		Log.i(LOG, "Called");
		AppWidgetManager wm = AppWidgetManager.getInstance(getApplicationContext());

		// A null intent is handled like one without the extra, so the loop still gets an array.
		int[] widgetIds = intent == null ? null : intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
		ComponentName thisWidget = new ComponentName(getApplicationContext(), ExampleAppWidgetProvider1.class);
		int[] allWidgetIds = wm.getAppWidgetIds(thisWidget);
		if (widgetIds == null)
		{
			widgetIds = allWidgetIds;
		}
		Log.w(LOG, "From Intent" + widgetIds.length);
		Log.w(LOG, "Direct" + allWidgetIds.length);

		// The ids the manager reports are redrawn only when the intent carries none.
		for (int widgetId : widgetIds)
		{
			RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.widget_layout2);

			// Register an onClickListener
			Intent clickIntent = new Intent(getApplicationContext(), ExampleAppWidgetProvider1.class);
			Intent backupIntent = new Intent(getApplicationContext(), BackupManager.class);

			clickIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
			clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);

			PendingIntent.getBroadcast(getApplicationContext(), 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			// With request code 0 and no flags, every widget in the loop reuses one equal pending
			// intent.
			PendingIntent pendingIntentNewActivity = PendingIntent.getActivity(getApplicationContext(), 0, backupIntent, 0);

			remoteViews.setOnClickPendingIntent(R.id.appManagerWidget, pendingIntentNewActivity);
			wm.updateAppWidget(widgetId, remoteViews);
		}
		// One pass is enough, because the views are pushed to the manager and the service keeps no
		// state.
		stopSelf();

		super.onStart(intent, startId);
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		// Returning null refuses binding, so the service is used only through start requests.
		return null;
	}
}
