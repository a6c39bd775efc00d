/*
 * Builds a JDBC Statement on inherited statement logic, passing the requested cursor settings to
 * the superclass.
 */
package cdata.jdbc.ldap;

import CydeTia.mhc;
import CydeTia.whc;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class LDAPStatement extends whc implements Statement
{
	public LDAPStatement (mhc conn, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException	{
		super(conn, 2, resultSetType, resultSetConcurrency, resultSetHoldability);
	}

	/**
	 * Does not read the resultSetType given at construction, so callers see forward-only even
	 * after requesting a scrollable type.
	 */
	public int getResultSetType()  throws SQLException {
		return ResultSet.TYPE_FORWARD_ONLY;
	}
}
