/*
 * Stand-in for the licence server that SYS_ACTIVATELICENSE and SYS_INSTALLTRIALLICENSE ask. That server
 * cannot be had here, so this stand-in answers every request with a refusal: no licence is ever installed.
 */
package CydeTia;

import java.sql.SQLException;
import java.util.Map;

class LicenseServer {
	static void install(Map<String, String> request) throws SQLException {
		throw new SQLException("The license server refused the request: no license was installed");
	}
}
