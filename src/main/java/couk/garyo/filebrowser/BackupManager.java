package couk.garyo.filebrowser;

import android.app.Activity;

/**
 * Activity that a tap on the widget opens.
 */
public class BackupManager extends Activity
{
}
