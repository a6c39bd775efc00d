/*
 * Gives the inherited metadata logic the JDBC ResultSetMetaData type, and only this package can
 * construct it.
 */
package cdata.jdbc.ldap;

import CydeTia.mhc;
import CydeTia.otb;
import CydeTia.uhc;
import CydeTia.wmb;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class LDAPResultSetMetaData extends uhc implements ResultSetMetaData {
	LDAPResultSetMetaData(mhc n, wmb[] cc, otb mgr) throws SQLException {
		super(n, cc, mgr);
	}
}
