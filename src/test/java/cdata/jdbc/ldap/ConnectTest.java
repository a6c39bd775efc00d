/*
 * Connects through DriverManager to the in-memory directory and checks Sys_Connect, which binds
 * with the connection's own credentials. A bad password there surfaces as an SQLException. SQL
 * outside the grammar the driver accepts is refused with exact messages.
 */
package cdata.jdbc.ldap;

import org.junit.jupiter.api.Test;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import static org.junit.jupiter.api.Assertions.*;

class ConnectTest extends Directory {
	@Test
	void sysConnectBindsWithTheConnectionsUser() throws Exception {
		assertInstanceOf(LDAPDriver.class, DriverManager.getDriver(url));
		assertInstanceOf(LDAPStatement.class, st);
		// Sys_Connect only tests the bind, so execute reports a result set, but the set has no
		// rows.
		assertTrue(st.execute("SELECT * FROM Sys_Connect"));
		ResultSet rs = st.getResultSet();
		assertFalse(rs.next());
		// The connection with a wrong password still opens, and the bind fails only when
		// Sys_Connect runs, with LDAP result code 49, invalid credentials.
		try (Connection con = as(ADMIN, "wrong")) {
			SQLException e = assertThrows(SQLException.class, () -> con.createStatement().execute("SELECT * FROM Sys_Connect"));
			assertTrue(e.getMessage().contains("error code 49"), e.getMessage());
		}
	}

	@Test
	void sqlOutsideTheFormIsRefused() throws Exception {
		assertEquals("Unknown table: Nope", assertThrows(SQLException.class, () -> st.execute("SELECT * FROM Nope")).getMessage());
		assertEquals("Unknown procedure: Nope", assertThrows(SQLException.class, () -> st.execute("EXEC Nope")).getMessage());
		assertEquals("Unsupported SQL statement: DROP", assertThrows(SQLException.class, () -> st.execute("DROP TABLE [User]")).getMessage());
		assertEquals("Expected FROM at [User]", assertThrows(SQLException.class, () -> st.execute("SELECT * [User]")).getMessage());
		// An unclosed quote is reported as the leftover token, with the quote included.
		assertEquals("Unexpected 'Bob in SQL", assertThrows(SQLException.class, () -> st.execute("SELECT * FROM [User] WHERE CN = 'Bob")).getMessage());
		// WHERE terms may only be joined by AND.
		assertEquals("Unexpected OR in SQL", assertThrows(SQLException.class, () -> st.execute("SELECT * FROM [User] WHERE CN = 'a' OR CN = 'b'")).getMessage());
		assertEquals("Expected a value at Bob", assertThrows(SQLException.class, () -> st.execute("SELECT * FROM [User] WHERE CN = Bob")).getMessage());
		// An unknown Schema value fails when connecting, before any statement runs.
		assertThrows(SQLException.class, () -> DriverManager.getConnection(url + ";Schema=Other"));
	}
}
