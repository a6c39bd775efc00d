package CydeTia;

import java.sql.SQLException;

/**
 * The rows of a procedure (EXEC); read as any other result set.
 */
public class vhc extends thc {
	/**
	 * A separate type, so a procedure's rows can have their own class while reading exactly as thc
	 * does.
	 */
	public vhc(pob con, mhc q) throws SQLException {
		super(con, q);
	}
}
