import java.sql.*;

/**
 * Runs SQL through the driver: java -cp target/classes example/RunSql.java URL SQL [SQL ...]
 * Prints each statement's column names and rows, or its update count.
 */
public class RunSql {
	public static void main(String[] args) throws SQLException {
		try (Connection con = DriverManager.getConnection(args[0])) {
			for (int i = 1; i < args.length; i++) {
				Statement st = con.createStatement();
				// execute returns false when the statement gave an update count. Otherwise it has
				// a result set, printed as a line of column names followed by one line per row,
				// joined by " | ".
				if (!st.execute(args[i])) {
					System.out.println(st.getUpdateCount() + " row(s) changed");
					continue;
				}
				ResultSet rs = st.getResultSet();
				ResultSetMetaData md = rs.getMetaData();
				StringBuilder line = new StringBuilder();
				for (int c = 1; c <= md.getColumnCount(); c++)
					line.append(c > 1 ? " | " : "").append(md.getColumnName(c));
				System.out.println(line);
				while (rs.next()) {
					line.setLength(0);
					for (int c = 1; c <= md.getColumnCount(); c++)
						line.append(c > 1 ? " | " : "").append(rs.getString(c));
					System.out.println(line);
				}
			}
		}
	}
}
