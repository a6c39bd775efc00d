/*
 * Answers column questions for one query from the wmb descriptions it is given. Each 1-based index
 * goes through col() for the bounds check, and the column's type, required and readonly flags are
 * mapped to JDBC metadata values. The table name comes from the query, and the remaining methods
 * throw the not-supported error.
 */
package CydeTia;

import java.sql.*;

/**
 * Describes the columns of a query's rows, as its script's attr or output elements give them.
 */
public class uhc implements ResultSetMetaData {
	final mhc q;
	final wmb[] cols;

	/**
	 * mgr is not kept; only the query and the column array are stored.
	 */
	public uhc(mhc n, wmb[] cc, otb mgr) throws SQLException {
		q = n;
		cols = cc;
	}

	/**
	 * Shared bounds check: index 1 maps to cols[0], and 0 or anything above the column count
	 * throws.
	 */
	private wmb col(int i) throws SQLException {
		if (i < 1 || i > cols.length)
			throw new SQLException("No column " + i);
		return cols[i - 1];
	}

	public int getColumnCount() {
		return cols.length;
	}

	public String getColumnName(int i) throws SQLException {
		return col(i).name;
	}

	/**
	 * Label and name return the same value, since a column carries only one name.
	 */
	public String getColumnLabel(int i) throws SQLException {
		return col(i).name;
	}

	public int getColumnType(int i) throws SQLException {
		return col(i).sqlType();
	}

	/**
	 * Gives the JDBC name of the mapped type; for example, a datetime column maps to
	 * Types.TIMESTAMP and gives "TIMESTAMP".
	 */
	public String getColumnTypeName(int i) throws SQLException {
		return JDBCType.valueOf(col(i).sqlType()).getName();
	}

	/**
	 * A required column gives columnNoNulls and any other gives columnNullable;
	 * columnNullableUnknown is never returned.
	 */
	public int isNullable(int i) throws SQLException {
		return col(i).required ? columnNoNulls : columnNullable;
	}

	public boolean isReadOnly(int i) throws SQLException {
		return col(i).readonly;
	}

	public String getTableName(int i) throws SQLException {
		// Called only for its bounds check, so a bad index throws even though every valid column
		// gets the same table.
		col(i);
		return q.table;
	}

	public String getCatalogName(int a) throws SQLException { throw otb.notSupported(); }
	public String getColumnClassName(int a) throws SQLException { throw otb.notSupported(); }
	public int getColumnDisplaySize(int a) throws SQLException { throw otb.notSupported(); }
	public int getPrecision(int a) throws SQLException { throw otb.notSupported(); }
	public int getScale(int a) throws SQLException { throw otb.notSupported(); }
	public String getSchemaName(int a) throws SQLException { throw otb.notSupported(); }
	public boolean isAutoIncrement(int a) throws SQLException { throw otb.notSupported(); }
	public boolean isCaseSensitive(int a) throws SQLException { throw otb.notSupported(); }
	public boolean isCurrency(int a) throws SQLException { throw otb.notSupported(); }
	public boolean isDefinitelyWritable(int a) throws SQLException { throw otb.notSupported(); }
	public boolean isSearchable(int a) throws SQLException { throw otb.notSupported(); }
	public boolean isSigned(int a) throws SQLException { throw otb.notSupported(); }
	public boolean isWrapperFor(Class<?> a) throws SQLException { throw otb.notSupported(); }
	public boolean isWritable(int a) throws SQLException { throw otb.notSupported(); }
	public <T> T unwrap(Class<T> a) throws SQLException { throw otb.notSupported(); }
}
