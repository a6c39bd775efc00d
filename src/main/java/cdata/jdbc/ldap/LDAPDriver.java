/*
 * Registers one instance with DriverManager when the class loads, and supplies the engine's
 * factory methods that build this package's statement, result set, procedure result set and
 * metadata classes.
 */
package cdata.jdbc.ldap;

import CydeTia.mhc;
import CydeTia.otb;
import CydeTia.pob;
import CydeTia.thc;
import CydeTia.uhc;
import CydeTia.vhc;
import CydeTia.whc;
import CydeTia.wmb;

import java.sql.DriverManager;
import java.sql.SQLException;

public class LDAPDriver extends otb
{
	static {
		try {
			DriverManager.registerDriver(new LDAPDriver());
		} catch (SQLException e) {
			// Turning the failure into an error makes loading the class fail, instead of leaving a
			// driver that was never registered.
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * The engine makes the public classes here, since their constructors are package-private.
	 */
	protected whc newStatement(mhc q, int type, int concurrency, int holdability) throws SQLException	{
		return new LDAPStatement(q, type, concurrency, holdability);
	}

	protected thc newResultSet(pob con, mhc q) throws SQLException	{
		return new LDAPResultSet(con, q);
	}

	protected vhc newSPResultSet(pob con, mhc q) throws SQLException	{
		return new LDAPSPResultSet(con, q);
	}

	protected uhc newMetaData(mhc q, wmb[] cols) throws SQLException	{
		return new LDAPResultSetMetaData(q, cols, this);
	}
}
