/*
 * Gives the inherited result-set logic the JDBC ResultSet type; only classes in this package can
 * create one.
 */
package cdata.jdbc.ldap;

import CydeTia.mhc;
import CydeTia.pob;
import CydeTia.thc;

import java.sql.ResultSet;
import java.sql.SQLException;

public class LDAPResultSet extends thc implements ResultSet
{
	LDAPResultSet (pob con, mhc q) throws SQLException	{
		super(con, q);
	}
}
