/*
 * Runs SQL by passing it to the query object q, which keeps the outcome: q.rows is non-null when
 * rows came back, and otherwise q.count holds the update count. execute, executeQuery and
 * executeUpdate all go through q.run, and getResultSet and getUpdateCount then read the same q, so
 * they describe the most recent run. Result sets are built by the connection's mgr and share q
 * with this statement.
 */
package CydeTia;

import java.sql.*;

/**
 * A statement over one query: runs its SQL, then hands out its rows or its update count.
 */
public class whc implements Statement {
	/**
	 * Result sets made from this statement keep this same q and read its rows at each call.
	 */
	final mhc q;
	private boolean closed;

	/**
	 * Only q is kept; kind, type, concurrency and holdability are not stored, and the getters for
	 * them throw.
	 */
	public whc(mhc q, int kind, int type, int concurrency, int holdability) throws SQLException {
		this.q = q;
	}

	/** True when the SQL gave rows: a SELECT or an EXEC. */
	public boolean execute(String sql) throws SQLException {
		q.run(sql);
		// A null rows value after the run marks SQL that gave only a count.
		return q.rows != null;
	}

	public ResultSet executeQuery(String sql) throws SQLException {
		// The SQL has already run when this throws, so any change it made is kept.
		if (!execute(sql))
			throw new SQLException("The statement gave no rows: " + sql);
		return getResultSet();
	}

	public int executeUpdate(String sql) throws SQLException {
		// SQL that gives rows still runs here and returns 0; otherwise this returns the count that
		// q.run left.
		return execute(sql) ? 0 : q.count;
	}

	/** A table's rows come back as LDAPResultSet, a procedure's as LDAPSPResultSet. */
	public ResultSet getResultSet() throws SQLException {
		if (q.rows == null)
			return null;
		// The proc flag chooses the procedure result set. Each call asks mgr for another result
		// set over the same q.
		return q.proc ? q.con.mgr.newSPResultSet(q.con, q) : q.con.mgr.newResultSet(q.con, q);
	}

	public int getUpdateCount() {
		// -1 is the JDBC value meaning the result is rows rather than a count.
		return q.rows == null ? q.count : -1;
	}

	public Connection getConnection() {
		return q.con;
	}

	/**
	 * Only sets the flag that isClosed() reports.
	 */
	public void close() {
		closed = true;
	}

	public boolean isClosed() {
		return closed;
	}

	/**
	 * The remaining methods throw otb.notSupported(): there are no batches, timeouts, row or field
	 * limits, generated keys or further results.
	 */
	public void addBatch(String a) throws SQLException { throw otb.notSupported(); }
	public void cancel() throws SQLException { throw otb.notSupported(); }
	public void clearBatch() throws SQLException { throw otb.notSupported(); }
	public void clearWarnings() throws SQLException { throw otb.notSupported(); }
	public void closeOnCompletion() throws SQLException { throw otb.notSupported(); }
	public boolean execute(String a, int[] b) throws SQLException { throw otb.notSupported(); }
	public boolean execute(String a, String[] b) throws SQLException { throw otb.notSupported(); }
	public boolean execute(String a, int b) throws SQLException { throw otb.notSupported(); }
	public int[] executeBatch() throws SQLException { throw otb.notSupported(); }
	public int executeUpdate(String a, int[] b) throws SQLException { throw otb.notSupported(); }
	public int executeUpdate(String a, String[] b) throws SQLException { throw otb.notSupported(); }
	public int executeUpdate(String a, int b) throws SQLException { throw otb.notSupported(); }
	public int getFetchDirection() throws SQLException { throw otb.notSupported(); }
	public int getFetchSize() throws SQLException { throw otb.notSupported(); }
	public ResultSet getGeneratedKeys() throws SQLException { throw otb.notSupported(); }
	public int getMaxFieldSize() throws SQLException { throw otb.notSupported(); }
	public int getMaxRows() throws SQLException { throw otb.notSupported(); }
	public boolean getMoreResults() throws SQLException { throw otb.notSupported(); }
	public boolean getMoreResults(int a) throws SQLException { throw otb.notSupported(); }
	public int getQueryTimeout() throws SQLException { throw otb.notSupported(); }
	public int getResultSetConcurrency() throws SQLException { throw otb.notSupported(); }
	public int getResultSetHoldability() throws SQLException { throw otb.notSupported(); }
	public int getResultSetType() throws SQLException { throw otb.notSupported(); }
	public SQLWarning getWarnings() throws SQLException { throw otb.notSupported(); }
	public boolean isCloseOnCompletion() throws SQLException { throw otb.notSupported(); }
	public boolean isPoolable() throws SQLException { throw otb.notSupported(); }
	public boolean isWrapperFor(Class<?> a) throws SQLException { throw otb.notSupported(); }
	public void setCursorName(String a) throws SQLException { throw otb.notSupported(); }
	public void setEscapeProcessing(boolean a) throws SQLException { throw otb.notSupported(); }
	public void setFetchDirection(int a) throws SQLException { throw otb.notSupported(); }
	public void setFetchSize(int a) throws SQLException { throw otb.notSupported(); }
	public void setMaxFieldSize(int a) throws SQLException { throw otb.notSupported(); }
	public void setMaxRows(int a) throws SQLException { throw otb.notSupported(); }
	public void setPoolable(boolean a) throws SQLException { throw otb.notSupported(); }
	public void setQueryTimeout(int a) throws SQLException { throw otb.notSupported(); }
	public <T> T unwrap(Class<T> a) throws SQLException { throw otb.notSupported(); }
}
