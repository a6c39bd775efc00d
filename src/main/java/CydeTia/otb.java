package CydeTia;

import java.sql.*;
import java.util.*;

/**
 * The driver: takes jdbc:ldap: URLs of Key=Value; pairs and opens connections. It is also the factory
 * through which the engine makes the public statement, result set and metadata classes.
 */
public abstract class otb implements Driver {
	static final String PREFIX = "jdbc:ldap:";

	static SQLFeatureNotSupportedException notSupported() {
		return new SQLFeatureNotSupportedException();
	}

	protected abstract whc newStatement(mhc q, int type, int concurrency, int holdability) throws SQLException;
	protected abstract thc newResultSet(pob con, mhc q) throws SQLException;
	protected abstract vhc newSPResultSet(pob con, mhc q) throws SQLException;
	protected abstract uhc newMetaData(mhc q, wmb[] cols) throws SQLException;

	public boolean acceptsURL(String url) {
		// The prefix matches without regard to case.
		return url != null && url.regionMatches(true, 0, PREFIX, 0, PREFIX.length());
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url))
			return null;
		Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		if (info != null)
			for (String k : info.stringPropertyNames())
				p.put(k, info.getProperty(k));
		// the value is all after the first '=', so User=cn=admin,dc=example,dc=com stays whole
		for (String kv : url.substring(PREFIX.length()).split(";")) {
			int i = kv.indexOf('=');
			// Pieces without '=' or starting with it are skipped. URL pairs override Properties of
			// the same name, ignoring case.
			if (i > 0)
				p.put(kv.substring(0, i).trim(), kv.substring(i + 1).trim());
		}
		return new pob(this, p);
	}

	public int getMajorVersion() { return 1; }
	public int getMinorVersion() { return 0; }
	public boolean jdbcCompliant() { return false; }
	public java.util.logging.Logger getParentLogger() throws SQLFeatureNotSupportedException { throw notSupported(); }
	public DriverPropertyInfo[] getPropertyInfo(String a, Properties b) throws SQLException { throw notSupported(); }
}
