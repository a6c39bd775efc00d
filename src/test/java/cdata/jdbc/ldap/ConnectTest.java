package cdata.jdbc.ldap;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import static org.junit.jupiter.api.Assertions.*;

class ConnectTest {
	Directory dir;

	@BeforeEach
	void start() throws Exception {
		dir = new Directory();
	}

	@AfterEach
	void stop() {
		dir.close();
	}

	@Test
	void sysConnectBindsWithTheConnectionsUser() throws Exception {
		assertInstanceOf(LDAPDriver.class, DriverManager.getDriver(dir.url));
		try (Connection con = dir.admin()) {
			Statement st = con.createStatement();
			assertInstanceOf(LDAPStatement.class, st);
			assertTrue(st.execute("SELECT * FROM Sys_Connect"));
			ResultSet rs = st.getResultSet();
			assertFalse(rs.next());
		}
		try (Connection con = dir.as(Directory.ADMIN, "wrong")) {
			SQLException e = assertThrows(SQLException.class, () -> con.createStatement().execute("SELECT * FROM Sys_Connect"));
			assertTrue(e.getMessage().contains("error code 49"), e.getMessage());
		}
	}

	@Test
	void sqlOutsideTheFormIsRefused() throws Exception {
		try (Connection con = dir.admin()) {
			Statement st = con.createStatement();
			assertEquals("Unknown table: Nope", assertThrows(SQLException.class, () -> st.execute("SELECT * FROM Nope")).getMessage());
			assertEquals("Unknown procedure: Nope", assertThrows(SQLException.class, () -> st.execute("EXEC Nope")).getMessage());
			assertEquals("Unsupported SQL statement: DROP", assertThrows(SQLException.class, () -> st.execute("DROP TABLE [User]")).getMessage());
			assertEquals("Expected FROM at [User]", assertThrows(SQLException.class, () -> st.execute("SELECT * [User]")).getMessage());
			assertEquals("Unexpected 'Bob in SQL", assertThrows(SQLException.class, () -> st.execute("SELECT * FROM [User] WHERE CN = 'Bob")).getMessage());
			assertEquals("Unexpected OR in SQL", assertThrows(SQLException.class, () -> st.execute("SELECT * FROM [User] WHERE CN = 'a' OR CN = 'b'")).getMessage());
			assertEquals("Expected a value at Bob", assertThrows(SQLException.class, () -> st.execute("SELECT * FROM [User] WHERE CN = Bob")).getMessage());
		}
		assertThrows(SQLException.class, () -> DriverManager.getConnection(dir.url + ";Schema=Other"));
	}
}
