// Stand-in for the AIDE IDE's debug runtime (adrt), which no registry serves. On a phone it sends the app's
// log to the IDE named by idePackage; that IDE does not run here, so this only lets Splansh's call run.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {

	public static void onContext(Context context, String idePackage) {
	}
}
