// Replacement for the maker's library (not served anywhere): HTTP GET of a JSON answer.
package gioi.developer.mylib;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;

public class GetData {
	// null on any failure
	public static JSONObject getData(String link) {
		try (InputStream in = new URL(link).openStream();
				Scanner mScanner = new Scanner(in, "UTF-8")) {
			return new JSONObject(mScanner.useDelimiter("\\A").next());
		} catch (Exception e) {
			return null;
		}
	}
}
