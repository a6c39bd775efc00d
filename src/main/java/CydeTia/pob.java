/*
 * Implements a JDBC connection over an LDAP directory, reached through JNDI. The constructor picks
 * the catalog named by the Schema property and fails on an unknown one; the directory bind is made
 * only when a statement first calls ctx, and that context is then reused until close. bind also
 * gives fresh contexts for separate credentials, which the query code opens and closes itself.
 * Each statement gets a new query object sharing the defs cache, so parsed scripts and server
 * schema outlive single statements. Every other Connection method throws
 * SQLFeatureNotSupportedException, and setClientInfo throws SQLClientInfoException.
 */
package CydeTia;

import java.sql.*;
import java.util.*;
import java.util.concurrent.Executor;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * The connection: binds to the directory with JNDI when first needed, and keeps the catalog that its
 * Schema property picks and the definitions it has read.
 */
public class pob implements Connection {
	/**
	 * The driver, whose newStatement makes the statement objects.
	 */
	final otb mgr;
	/**
	 * The Schema property upper-cased, LDAP when unset; also reported as catalog and schema name
	 * in metadata rows.
	 */
	final String schema;
	final LdapSchemaCatalog catalog;
	/** Parsed scripts by upper-cased file name, and the server's schema in DYNAMIC; SYS_CLEARMETADATACACHE empties it. */
	final Map<String, Object> defs = new HashMap<>();
	/**
	 * The URL and Properties pairs; the driver builds them as a case-insensitive map, so server
	 * and Server read the same.
	 */
	private final Map<String, String> props;
	/**
	 * Bound lazily by ctx and shared by every statement; null again after close.
	 */
	private DirContext ctx;
	private boolean closed;

	public pob(otb mgr, Map<String, String> props) throws SQLException {
		this.mgr = mgr;
		this.props = props;
		// Upper-casing lets Schema=ldap and Schema=LDAP pick the same catalog.
		schema = props.getOrDefault("Schema", "LDAP").toUpperCase();
		if (!LdapSchemaCatalog.hasCatalog(schema))
			throw new SQLException("Unknown schema: " + schema);
		catalog = LdapSchemaCatalog.getCatalog(schema);
	}

	String prop(String key) {
		return props.get(key);
	}

	String base() {
		return props.getOrDefault("BaseDN", "");
	}

	/** A new simple bind to ldap://Server:Port; the directory's refusal is an SQLException. */
	DirContext bind(String user, String password) throws SQLException {
		Hashtable<String, String> env = new Hashtable<>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.PROVIDER_URL, "ldap://" + prop("Server") + ":" + props.getOrDefault("Port", "389"));
		// A null user makes an anonymous bind; a null password with a user is sent as "".
		if (user != null) {
			env.put(Context.SECURITY_AUTHENTICATION, "simple");
			env.put(Context.SECURITY_PRINCIPAL, user);
			env.put(Context.SECURITY_CREDENTIALS, password == null ? "" : password);
		}
		try {
			return new InitialDirContext(env);
		} catch (NamingException e) {
			throw new SQLException(e.toString(), e);
		}
	}

	/** The connection's own context, bound with User and Password. */
	DirContext ctx() throws SQLException {
		// Binds once; later calls, from any statement, reuse the same context.
		if (ctx == null)
			ctx = bind(prop("User"), prop("Password"));
		return ctx;
	}

	public Statement createStatement() throws SQLException {
		return createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	}

	public Statement createStatement(int type, int concurrency) throws SQLException {
		return createStatement(type, concurrency, ResultSet.HOLD_CURSORS_OVER_COMMIT);
	}

	public Statement createStatement(int type, int concurrency, int holdability) throws SQLException {
		// Each statement gets its own query object, so their parse state never mixes, while all
		// share this connection's defs and context.
		return mgr.newStatement(new mhc(this), type, concurrency, holdability);
	}

	public void close() throws SQLException {
		// Set before the close, so isClosed is true even when closing the context throws.
		closed = true;
		try {
			if (ctx != null)
				ctx.close();
		} catch (NamingException e) {
			throw new SQLException(e.toString(), e);
		}
		// Reached only after a successful close; a later ctx call would bind anew.
		ctx = null;
	}

	public boolean isClosed() {
		return closed;
	}

	public void abort(Executor a) throws SQLException { throw otb.notSupported(); }
	public void clearWarnings() throws SQLException { throw otb.notSupported(); }
	public void commit() throws SQLException { throw otb.notSupported(); }
	public Array createArrayOf(String a, Object[] b) throws SQLException { throw otb.notSupported(); }
	public Blob createBlob() throws SQLException { throw otb.notSupported(); }
	public Clob createClob() throws SQLException { throw otb.notSupported(); }
	public NClob createNClob() throws SQLException { throw otb.notSupported(); }
	public SQLXML createSQLXML() throws SQLException { throw otb.notSupported(); }
	public Struct createStruct(String a, Object[] b) throws SQLException { throw otb.notSupported(); }
	public boolean getAutoCommit() throws SQLException { throw otb.notSupported(); }
	public String getCatalog() throws SQLException { throw otb.notSupported(); }
	public Properties getClientInfo() throws SQLException { throw otb.notSupported(); }
	public String getClientInfo(String a) throws SQLException { throw otb.notSupported(); }
	public int getHoldability() throws SQLException { throw otb.notSupported(); }
	public DatabaseMetaData getMetaData() throws SQLException { throw otb.notSupported(); }
	public int getNetworkTimeout() throws SQLException { throw otb.notSupported(); }
	public String getSchema() throws SQLException { throw otb.notSupported(); }
	public int getTransactionIsolation() throws SQLException { throw otb.notSupported(); }
	public Map<String, Class<?>> getTypeMap() throws SQLException { throw otb.notSupported(); }
	public SQLWarning getWarnings() throws SQLException { throw otb.notSupported(); }
	public boolean isReadOnly() throws SQLException { throw otb.notSupported(); }
	public boolean isValid(int a) throws SQLException { throw otb.notSupported(); }
	public boolean isWrapperFor(Class<?> a) throws SQLException { throw otb.notSupported(); }
	public String nativeSQL(String a) throws SQLException { throw otb.notSupported(); }
	public CallableStatement prepareCall(String a, int b, int c, int d) throws SQLException { throw otb.notSupported(); }
	public CallableStatement prepareCall(String a, int b, int c) throws SQLException { throw otb.notSupported(); }
	public CallableStatement prepareCall(String a) throws SQLException { throw otb.notSupported(); }
	public PreparedStatement prepareStatement(String a, int[] b) throws SQLException { throw otb.notSupported(); }
	public PreparedStatement prepareStatement(String a, String[] b) throws SQLException { throw otb.notSupported(); }
	public PreparedStatement prepareStatement(String a, int b, int c, int d) throws SQLException { throw otb.notSupported(); }
	public PreparedStatement prepareStatement(String a, int b, int c) throws SQLException { throw otb.notSupported(); }
	public PreparedStatement prepareStatement(String a, int b) throws SQLException { throw otb.notSupported(); }
	public PreparedStatement prepareStatement(String a) throws SQLException { throw otb.notSupported(); }
	public void releaseSavepoint(Savepoint a) throws SQLException { throw otb.notSupported(); }
	public void rollback() throws SQLException { throw otb.notSupported(); }
	public void rollback(Savepoint a) throws SQLException { throw otb.notSupported(); }
	public void setAutoCommit(boolean a) throws SQLException { throw otb.notSupported(); }
	public void setCatalog(String a) throws SQLException { throw otb.notSupported(); }
	/**
	 * The interface declares only SQLClientInfoException for these methods, so they cannot throw
	 * the unsupported-feature exception.
	 */
	public void setClientInfo(String a, String b) throws SQLClientInfoException { throw new SQLClientInfoException(); }
	public void setClientInfo(Properties a) throws SQLClientInfoException { throw new SQLClientInfoException(); }
	public void setHoldability(int a) throws SQLException { throw otb.notSupported(); }
	public void setNetworkTimeout(Executor a, int b) throws SQLException { throw otb.notSupported(); }
	public void setReadOnly(boolean a) throws SQLException { throw otb.notSupported(); }
	public Savepoint setSavepoint() throws SQLException { throw otb.notSupported(); }
	public Savepoint setSavepoint(String a) throws SQLException { throw otb.notSupported(); }
	public void setSchema(String a) throws SQLException { throw otb.notSupported(); }
	public void setTransactionIsolation(int a) throws SQLException { throw otb.notSupported(); }
	public void setTypeMap(Map<String, Class<?>> a) throws SQLException { throw otb.notSupported(); }
	public <T> T unwrap(Class<T> a) throws SQLException { throw otb.notSupported(); }
}
