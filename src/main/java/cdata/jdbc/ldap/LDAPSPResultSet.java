/*
 * Gives the inherited result-set logic the JDBC ResultSet type through a package-private
 * constructor.
 */
package cdata.jdbc.ldap;

import CydeTia.mhc;
import CydeTia.pob;
import CydeTia.vhc;

import java.sql.ResultSet;
import java.sql.SQLException;

public class LDAPSPResultSet extends vhc implements ResultSet {
	LDAPSPResultSet(pob conn, mhc stmt) throws SQLException {
		super(conn, stmt);
	}
}
