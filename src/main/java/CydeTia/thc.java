/*
 * Serves a query's rows, already held in q.rows as arrays of column values, through the JDBC
 * ResultSet interface. A cursor index moves one step per next() call, from before the first row to
 * just past the last. val() is the single place that checks the cursor and the column, records for
 * wasNull() whether the value was null, and returns the raw value, which getString, getInt,
 * getBoolean and getTimestamp then convert. Each label overload turns the name into an index with
 * findColumn before reading, and column descriptions in q.cols go to the connection's mgr to build
 * metadata. The remaining methods all throw the not-supported error from otb.
 */
package CydeTia;

import java.io.*;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.*;
import java.util.Calendar;
import java.util.Map;

/**
 * The rows of a query: forward-only and read-only, read by column index or label.
 */
public class thc implements ResultSet {
	/**
	 * Connection the rows belong to; it is only used to reach its mgr when metadata is asked for.
	 */
	final pob con;
	/**
	 * The query whose rows and cols are read at every call rather than copied, so each read sees q
	 * as it stands at that moment.
	 */
	final mhc q;
	/**
	 * Cursor: -1 before the first row, 0 to rows.size()-1 while on a row, rows.size() once past
	 * the last; it never moves back.
	 */
	private int at = -1;
	/**
	 * closed is only set by close() and reported by isClosed(); nul records whether the last value
	 * read through val() was null.
	 */
	private boolean closed, nul;

	/**
	 * Stores both references and reads nothing from q yet; the cursor starts before the first row.
	 */
	public thc(pob con, mhc q) throws SQLException {
		this.con = con;
		this.q = q;
	}

	/**
	 * Moves one row on and reports whether the cursor is now on a row. With two rows, successive
	 * calls give at = 0 (true), 1 (true), 2 (false), and later calls leave at at 2 and keep
	 * returning false; with no rows, the first call sets at to 0 and returns false.
	 */
	public boolean next() {
		// Stopping at rows.size() keeps the cursor exactly one past the last row, however often
		// next() is called after the end.
		if (at < q.rows.size())
			at++;
		return at < q.rows.size();
	}

	/**
	 * Shared read path for every typed getter. i is 1-based, so column 1 is element 0 of the row
	 * array. A missing row is reported before a bad column, so reading column 99 before next()
	 * gives "No current row".
	 */
	private Object val(int i) throws SQLException {
		if (at < 0 || at >= q.rows.size() || i < 1 || i > q.cols.length)
			throw new SQLException(at < 0 || at >= q.rows.size() ? "No current row" : "No column " + i);
		Object v = q.rows.get(at)[i - 1];
		// Set only after both checks pass, so a read that throws leaves wasNull() reporting the
		// previous value.
		nul = v == null;
		return v;
	}

	/**
	 * Returns the 1-based index of the first column whose name matches ignoring case; if two
	 * columns share a name, the first always wins. It needs no current row, so an unknown label
	 * fails here before any row check.
	 */
	public int findColumn(String label) throws SQLException {
		for (int i = 0; i < q.cols.length; i++)
			if (q.cols[i].name.equalsIgnoreCase(label))
				return i + 1;
		throw new SQLException("Unknown column: " + label);
	}

	/**
	 * Returns the stored value without conversion, null included.
	 */
	public Object getObject(int i) throws SQLException {
		return val(i);
	}

	/**
	 * Any non-null value becomes its toString() text; null stays null, and wasNull() then reports
	 * true.
	 */
	public String getString(int i) throws SQLException {
		Object v = val(i);
		return v == null ? null : v.toString();
	}

	/**
	 * Null gives 0 with wasNull() true. A Number goes through intValue(), which drops any fraction
	 * (3.9 gives 3) and keeps only the low 32 bits of a larger long. Any other value is parsed
	 * from its trimmed text, so " 42 " gives 42.
	 */
	public int getInt(int i) throws SQLException {
		Object v = val(i);
		try {
			return v == null ? 0 : v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(v.toString().trim());
		} catch (NumberFormatException e) {
			throw new SQLException("Not a number: " + v, e);
		}
	}

	/**
	 * A Boolean is returned as is. Any other value is true only when its text is "true" in any
	 * case or exactly "1", with no trimming, so "yes", " 1" and null all give false, and null also
	 * leaves wasNull() true.
	 */
	public boolean getBoolean(int i) throws SQLException {
		Object v = val(i);
		return v instanceof Boolean ? (Boolean) v : v != null && (v.toString().equalsIgnoreCase("true") || v.toString().equals("1"));
	}

	/**
	 * A Timestamp or null passes through unchanged. Any other value's text must be in the form
	 * Timestamp.valueOf accepts, yyyy-[m]m-[d]d hh:mm:ss[.f...]; otherwise the
	 * IllegalArgumentException is rethrown as an SQLException.
	 */
	public Timestamp getTimestamp(int i) throws SQLException {
		Object v = val(i);
		try {
			return v == null || v instanceof Timestamp ? (Timestamp) v : Timestamp.valueOf(v.toString());
		} catch (IllegalArgumentException e) {
			throw new SQLException("Not a timestamp: " + v, e);
		}
	}

	/**
	 * Each label overload first resolves the name with findColumn and then calls the index form,
	 * so the conversion and null rules match those for reading by index.
	 */
	public Object getObject(String label) throws SQLException { return getObject(findColumn(label)); }
	public String getString(String label) throws SQLException { return getString(findColumn(label)); }
	public int getInt(String label) throws SQLException { return getInt(findColumn(label)); }
	public boolean getBoolean(String label) throws SQLException { return getBoolean(findColumn(label)); }
	public Timestamp getTimestamp(String label) throws SQLException { return getTimestamp(findColumn(label)); }

	/**
	 * Reports on the last successful read through val(). It is false before any read, and next()
	 * does not reset it.
	 */
	public boolean wasNull() {
		return nul;
	}

	/**
	 * Built by the connection's mgr from q and its column descriptions, as they stand at the time
	 * of this call.
	 */
	public ResultSetMetaData getMetaData() throws SQLException {
		return con.mgr.newMetaData(q, q.cols);
	}

	/**
	 * Forward-only matches next(), the only way the cursor moves; absolute, previous and the other
	 * positioning methods throw.
	 */
	public int getType() {
		return TYPE_FORWARD_ONLY;
	}

	/**
	 * Read-only: every update method below throws.
	 */
	public int getConcurrency() {
		return CONCUR_READ_ONLY;
	}

	/**
	 * Only sets the flag that isClosed() reports; nothing else is released here.
	 */
	public void close() {
		closed = true;
	}

	public boolean isClosed() {
		return closed;
	}

	/**
	 * From here on, each method throws otb.notSupported(). This covers positioning other than
	 * next(), warnings, the stream, LOB, date, time and other numeric getters, wrapping, and all
	 * updates.
	 */
	public boolean absolute(int a) throws SQLException { throw otb.notSupported(); }
	public void afterLast() throws SQLException { throw otb.notSupported(); }
	public void beforeFirst() throws SQLException { throw otb.notSupported(); }
	public void cancelRowUpdates() throws SQLException { throw otb.notSupported(); }
	public void clearWarnings() throws SQLException { throw otb.notSupported(); }
	public void deleteRow() throws SQLException { throw otb.notSupported(); }
	public boolean first() throws SQLException { throw otb.notSupported(); }
	public Array getArray(String a) throws SQLException { throw otb.notSupported(); }
	public Array getArray(int a) throws SQLException { throw otb.notSupported(); }
	public InputStream getAsciiStream(String a) throws SQLException { throw otb.notSupported(); }
	public InputStream getAsciiStream(int a) throws SQLException { throw otb.notSupported(); }
	public BigDecimal getBigDecimal(String a, int b) throws SQLException { throw otb.notSupported(); }
	public BigDecimal getBigDecimal(String a) throws SQLException { throw otb.notSupported(); }
	public BigDecimal getBigDecimal(int a, int b) throws SQLException { throw otb.notSupported(); }
	public BigDecimal getBigDecimal(int a) throws SQLException { throw otb.notSupported(); }
	public InputStream getBinaryStream(String a) throws SQLException { throw otb.notSupported(); }
	public InputStream getBinaryStream(int a) throws SQLException { throw otb.notSupported(); }
	public Blob getBlob(String a) throws SQLException { throw otb.notSupported(); }
	public Blob getBlob(int a) throws SQLException { throw otb.notSupported(); }
	public byte getByte(String a) throws SQLException { throw otb.notSupported(); }
	public byte getByte(int a) throws SQLException { throw otb.notSupported(); }
	public byte[] getBytes(String a) throws SQLException { throw otb.notSupported(); }
	public byte[] getBytes(int a) throws SQLException { throw otb.notSupported(); }
	public Reader getCharacterStream(String a) throws SQLException { throw otb.notSupported(); }
	public Reader getCharacterStream(int a) throws SQLException { throw otb.notSupported(); }
	public Clob getClob(String a) throws SQLException { throw otb.notSupported(); }
	public Clob getClob(int a) throws SQLException { throw otb.notSupported(); }
	public String getCursorName() throws SQLException { throw otb.notSupported(); }
	public Date getDate(String a, Calendar b) throws SQLException { throw otb.notSupported(); }
	public Date getDate(String a) throws SQLException { throw otb.notSupported(); }
	public Date getDate(int a, Calendar b) throws SQLException { throw otb.notSupported(); }
	public Date getDate(int a) throws SQLException { throw otb.notSupported(); }
	/**
	 * getDouble and getLong also throw, so numeric values other than int must be read through
	 * getObject or getString.
	 */
	public double getDouble(String a) throws SQLException { throw otb.notSupported(); }
	public double getDouble(int a) throws SQLException { throw otb.notSupported(); }
	public int getFetchDirection() throws SQLException { throw otb.notSupported(); }
	public int getFetchSize() throws SQLException { throw otb.notSupported(); }
	public float getFloat(String a) throws SQLException { throw otb.notSupported(); }
	public float getFloat(int a) throws SQLException { throw otb.notSupported(); }
	public int getHoldability() throws SQLException { throw otb.notSupported(); }
	public long getLong(String a) throws SQLException { throw otb.notSupported(); }
	public long getLong(int a) throws SQLException { throw otb.notSupported(); }
	public Reader getNCharacterStream(String a) throws SQLException { throw otb.notSupported(); }
	public Reader getNCharacterStream(int a) throws SQLException { throw otb.notSupported(); }
	public NClob getNClob(String a) throws SQLException { throw otb.notSupported(); }
	public NClob getNClob(int a) throws SQLException { throw otb.notSupported(); }
	public String getNString(String a) throws SQLException { throw otb.notSupported(); }
	public String getNString(int a) throws SQLException { throw otb.notSupported(); }
	/**
	 * The typed and map-driven forms of getObject throw; only the plain getObject returns values.
	 */
	public <T> T getObject(String a, Class<T> b) throws SQLException { throw otb.notSupported(); }
	public Object getObject(String a, Map<String, Class<?>> b) throws SQLException { throw otb.notSupported(); }
	public <T> T getObject(int a, Class<T> b) throws SQLException { throw otb.notSupported(); }
	public Object getObject(int a, Map<String, Class<?>> b) throws SQLException { throw otb.notSupported(); }
	public Ref getRef(String a) throws SQLException { throw otb.notSupported(); }
	public Ref getRef(int a) throws SQLException { throw otb.notSupported(); }
	/**
	 * getRow throws, so the current row position is not exposed.
	 */
	public int getRow() throws SQLException { throw otb.notSupported(); }
	public RowId getRowId(String a) throws SQLException { throw otb.notSupported(); }
	public RowId getRowId(int a) throws SQLException { throw otb.notSupported(); }
	public SQLXML getSQLXML(String a) throws SQLException { throw otb.notSupported(); }
	public SQLXML getSQLXML(int a) throws SQLException { throw otb.notSupported(); }
	public short getShort(String a) throws SQLException { throw otb.notSupported(); }
	public short getShort(int a) throws SQLException { throw otb.notSupported(); }
	/**
	 * getStatement throws, so code that holds only this result set cannot reach the statement that
	 * made it.
	 */
	public Statement getStatement() throws SQLException { throw otb.notSupported(); }
	public Time getTime(String a, Calendar b) throws SQLException { throw otb.notSupported(); }
	public Time getTime(String a) throws SQLException { throw otb.notSupported(); }
	public Time getTime(int a, Calendar b) throws SQLException { throw otb.notSupported(); }
	public Time getTime(int a) throws SQLException { throw otb.notSupported(); }
	/**
	 * The Calendar forms of getTimestamp throw; only the plain forms above convert values.
	 */
	public Timestamp getTimestamp(String a, Calendar b) throws SQLException { throw otb.notSupported(); }
	public Timestamp getTimestamp(int a, Calendar b) throws SQLException { throw otb.notSupported(); }
	public URL getURL(String a) throws SQLException { throw otb.notSupported(); }
	public URL getURL(int a) throws SQLException { throw otb.notSupported(); }
	public InputStream getUnicodeStream(String a) throws SQLException { throw otb.notSupported(); }
	public InputStream getUnicodeStream(int a) throws SQLException { throw otb.notSupported(); }
	/**
	 * getWarnings throws, as does clearWarnings above, so a caller that checks or clears warnings
	 * as routine gets an SQLException.
	 */
	public SQLWarning getWarnings() throws SQLException { throw otb.notSupported(); }
	public void insertRow() throws SQLException { throw otb.notSupported(); }
	public boolean isAfterLast() throws SQLException { throw otb.notSupported(); }
	public boolean isBeforeFirst() throws SQLException { throw otb.notSupported(); }
	public boolean isFirst() throws SQLException { throw otb.notSupported(); }
	public boolean isLast() throws SQLException { throw otb.notSupported(); }
	/**
	 * isWrapperFor throws instead of returning false, so code that probes for a wrapped type gets
	 * an SQLException.
	 */
	public boolean isWrapperFor(Class<?> a) throws SQLException { throw otb.notSupported(); }
	public boolean last() throws SQLException { throw otb.notSupported(); }
	public void moveToCurrentRow() throws SQLException { throw otb.notSupported(); }
	public void moveToInsertRow() throws SQLException { throw otb.notSupported(); }
	public boolean previous() throws SQLException { throw otb.notSupported(); }
	public void refreshRow() throws SQLException { throw otb.notSupported(); }
	public boolean relative(int a) throws SQLException { throw otb.notSupported(); }
	public boolean rowDeleted() throws SQLException { throw otb.notSupported(); }
	public boolean rowInserted() throws SQLException { throw otb.notSupported(); }
	public boolean rowUpdated() throws SQLException { throw otb.notSupported(); }
	public void setFetchDirection(int a) throws SQLException { throw otb.notSupported(); }
	public void setFetchSize(int a) throws SQLException { throw otb.notSupported(); }
	public <T> T unwrap(Class<T> a) throws SQLException { throw otb.notSupported(); }
	/**
	 * All update methods throw, which is consistent with CONCUR_READ_ONLY.
	 */
	public void updateArray(String a, Array b) throws SQLException { throw otb.notSupported(); }
	public void updateArray(int a, Array b) throws SQLException { throw otb.notSupported(); }
	public void updateAsciiStream(String a, InputStream b, int c) throws SQLException { throw otb.notSupported(); }
	public void updateAsciiStream(String a, InputStream b, long c) throws SQLException { throw otb.notSupported(); }
	public void updateAsciiStream(String a, InputStream b) throws SQLException { throw otb.notSupported(); }
	public void updateAsciiStream(int a, InputStream b, int c) throws SQLException { throw otb.notSupported(); }
	public void updateAsciiStream(int a, InputStream b, long c) throws SQLException { throw otb.notSupported(); }
	public void updateAsciiStream(int a, InputStream b) throws SQLException { throw otb.notSupported(); }
	public void updateBigDecimal(String a, BigDecimal b) throws SQLException { throw otb.notSupported(); }
	public void updateBigDecimal(int a, BigDecimal b) throws SQLException { throw otb.notSupported(); }
	public void updateBinaryStream(String a, InputStream b, int c) throws SQLException { throw otb.notSupported(); }
	public void updateBinaryStream(String a, InputStream b, long c) throws SQLException { throw otb.notSupported(); }
	public void updateBinaryStream(String a, InputStream b) throws SQLException { throw otb.notSupported(); }
	public void updateBinaryStream(int a, InputStream b, int c) throws SQLException { throw otb.notSupported(); }
	public void updateBinaryStream(int a, InputStream b, long c) throws SQLException { throw otb.notSupported(); }
	public void updateBinaryStream(int a, InputStream b) throws SQLException { throw otb.notSupported(); }
	public void updateBlob(String a, InputStream b, long c) throws SQLException { throw otb.notSupported(); }
	public void updateBlob(String a, InputStream b) throws SQLException { throw otb.notSupported(); }
	public void updateBlob(String a, Blob b) throws SQLException { throw otb.notSupported(); }
	public void updateBlob(int a, InputStream b, long c) throws SQLException { throw otb.notSupported(); }
	public void updateBlob(int a, InputStream b) throws SQLException { throw otb.notSupported(); }
	public void updateBlob(int a, Blob b) throws SQLException { throw otb.notSupported(); }
	public void updateBoolean(String a, boolean b) throws SQLException { throw otb.notSupported(); }
	public void updateBoolean(int a, boolean b) throws SQLException { throw otb.notSupported(); }
	public void updateByte(String a, byte b) throws SQLException { throw otb.notSupported(); }
	public void updateByte(int a, byte b) throws SQLException { throw otb.notSupported(); }
	public void updateBytes(String a, byte[] b) throws SQLException { throw otb.notSupported(); }
	public void updateBytes(int a, byte[] b) throws SQLException { throw otb.notSupported(); }
	public void updateCharacterStream(String a, Reader b, int c) throws SQLException { throw otb.notSupported(); }
	public void updateCharacterStream(String a, Reader b, long c) throws SQLException { throw otb.notSupported(); }
	public void updateCharacterStream(String a, Reader b) throws SQLException { throw otb.notSupported(); }
	public void updateCharacterStream(int a, Reader b, int c) throws SQLException { throw otb.notSupported(); }
	public void updateCharacterStream(int a, Reader b, long c) throws SQLException { throw otb.notSupported(); }
	public void updateCharacterStream(int a, Reader b) throws SQLException { throw otb.notSupported(); }
	public void updateClob(String a, Reader b, long c) throws SQLException { throw otb.notSupported(); }
	public void updateClob(String a, Reader b) throws SQLException { throw otb.notSupported(); }
	public void updateClob(String a, Clob b) throws SQLException { throw otb.notSupported(); }
	public void updateClob(int a, Reader b, long c) throws SQLException { throw otb.notSupported(); }
	public void updateClob(int a, Reader b) throws SQLException { throw otb.notSupported(); }
	public void updateClob(int a, Clob b) throws SQLException { throw otb.notSupported(); }
	public void updateDate(String a, Date b) throws SQLException { throw otb.notSupported(); }
	public void updateDate(int a, Date b) throws SQLException { throw otb.notSupported(); }
	public void updateDouble(String a, double b) throws SQLException { throw otb.notSupported(); }
	public void updateDouble(int a, double b) throws SQLException { throw otb.notSupported(); }
	public void updateFloat(String a, float b) throws SQLException { throw otb.notSupported(); }
	public void updateFloat(int a, float b) throws SQLException { throw otb.notSupported(); }
	public void updateInt(String a, int b) throws SQLException { throw otb.notSupported(); }
	public void updateInt(int a, int b) throws SQLException { throw otb.notSupported(); }
	public void updateLong(String a, long b) throws SQLException { throw otb.notSupported(); }
	public void updateLong(int a, long b) throws SQLException { throw otb.notSupported(); }
	public void updateNCharacterStream(String a, Reader b, long c) throws SQLException { throw otb.notSupported(); }
	public void updateNCharacterStream(String a, Reader b) throws SQLException { throw otb.notSupported(); }
	public void updateNCharacterStream(int a, Reader b, long c) throws SQLException { throw otb.notSupported(); }
	public void updateNCharacterStream(int a, Reader b) throws SQLException { throw otb.notSupported(); }
	public void updateNClob(String a, Reader b, long c) throws SQLException { throw otb.notSupported(); }
	public void updateNClob(String a, Reader b) throws SQLException { throw otb.notSupported(); }
	public void updateNClob(String a, NClob b) throws SQLException { throw otb.notSupported(); }
	public void updateNClob(int a, Reader b, long c) throws SQLException { throw otb.notSupported(); }
	public void updateNClob(int a, Reader b) throws SQLException { throw otb.notSupported(); }
	public void updateNClob(int a, NClob b) throws SQLException { throw otb.notSupported(); }
	public void updateNString(String a, String b) throws SQLException { throw otb.notSupported(); }
	public void updateNString(int a, String b) throws SQLException { throw otb.notSupported(); }
	public void updateNull(String a) throws SQLException { throw otb.notSupported(); }
	public void updateNull(int a) throws SQLException { throw otb.notSupported(); }
	public void updateObject(String a, Object b, int c) throws SQLException { throw otb.notSupported(); }
	public void updateObject(String a, Object b) throws SQLException { throw otb.notSupported(); }
	public void updateObject(int a, Object b, int c) throws SQLException { throw otb.notSupported(); }
	public void updateObject(int a, Object b) throws SQLException { throw otb.notSupported(); }
	public void updateRef(String a, Ref b) throws SQLException { throw otb.notSupported(); }
	public void updateRef(int a, Ref b) throws SQLException { throw otb.notSupported(); }
	public void updateRow() throws SQLException { throw otb.notSupported(); }
	public void updateRowId(String a, RowId b) throws SQLException { throw otb.notSupported(); }
	public void updateRowId(int a, RowId b) throws SQLException { throw otb.notSupported(); }
	public void updateSQLXML(String a, SQLXML b) throws SQLException { throw otb.notSupported(); }
	public void updateSQLXML(int a, SQLXML b) throws SQLException { throw otb.notSupported(); }
	public void updateShort(String a, short b) throws SQLException { throw otb.notSupported(); }
	public void updateShort(int a, short b) throws SQLException { throw otb.notSupported(); }
	public void updateString(String a, String b) throws SQLException { throw otb.notSupported(); }
	public void updateString(int a, String b) throws SQLException { throw otb.notSupported(); }
	public void updateTime(String a, Time b) throws SQLException { throw otb.notSupported(); }
	public void updateTime(int a, Time b) throws SQLException { throw otb.notSupported(); }
	public void updateTimestamp(String a, Timestamp b) throws SQLException { throw otb.notSupported(); }
	public void updateTimestamp(int a, Timestamp b) throws SQLException { throw otb.notSupported(); }
}
