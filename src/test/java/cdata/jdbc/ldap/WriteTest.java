/*
 * Checks INSERT, UPDATE and DELETE through the driver. New entries go under the connection's
 * BaseDN, named by their RDN. Multi-valued columns take semicolon-separated values. Malformed or
 * refused writes become SQLExceptions. Results are confirmed by SELECTs through the driver and by
 * reading entries on the server.
 */
package cdata.jdbc.ldap;

import org.junit.jupiter.api.Test;

import java.sql.SQLException;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class WriteTest extends Directory {
	@Test
	void insertCreatesTheEntryUnderBaseDN() throws Exception {
		// No parent is given, so the entry goes under the connection's BaseDN, which the DN in the
		// next query confirms.
		assertEquals(1, st.executeUpdate("INSERT INTO [User] (RDN, ObjectClass, SN, TelephoneNumber) VALUES ('cn=Dan Brown', 'top;person;organizationalPerson;user', 'Brown', '1;2')"));
		assertEquals(List.of("Dan Brown"), column(con, "SELECT CN FROM [User] WHERE DN = 'cn=Dan Brown,dc=example,dc=com'", "CN"));
		// TelephoneNumber reads back joined exactly as it was written.
		assertEquals(List.of("1;2"), column(con, "SELECT TelephoneNumber FROM [User] WHERE SN = 'Brown'", "TelephoneNumber"));
		// Person spreads the object classes over four columns; the password is base64
		st.executeUpdate("INSERT INTO Person (RDN, ObjectClass_1, ObjectClass_2, ObjectClass_3, ObjectClass_4, SN, UserPassword) VALUES ('cn=Eve', 'top', 'person', 'organizationalPerson', 'user', 'Eve', 'ZXZlLXB3')");
		assertTrue(server.getEntry("cn=Eve,dc=example,dc=com").hasObjectClass("user"));
		// The Base64 value is stored decoded, as the raw server attribute shows.
		assertEquals("eve-pw", server.getEntry("cn=Eve,dc=example,dc=com").getAttributeValue("userPassword"));
	}

	@Test
	void insertRefusalsAreSQLExceptions() throws Exception {
		// The driver requires ObjectClass and names it when it is missing.
		assertEquals("Missing required input: ObjectClass",
			assertThrows(SQLException.class, () -> st.executeUpdate("INSERT INTO [User] (RDN, SN) VALUES ('cn=X', 'X')")).getMessage());
		// The counts of columns and values must match.
		assertEquals("The INSERT names 2 columns but gives 1 values",
			assertThrows(SQLException.class, () -> st.executeUpdate("INSERT INTO [User] (RDN, SN) VALUES ('cn=X')")).getMessage());
		// Carol White already exists directly under BaseDN, so the server answers with result code
		// 68, entry already exists.
		SQLException e = assertThrows(SQLException.class, () -> st.executeUpdate("INSERT INTO [User] (RDN, ObjectClass, SN) VALUES ('cn=Carol White', 'top;person', 'W')"));
		assertTrue(e.getMessage().contains("error code 68"), e.getMessage());
		// The server refuses HomeDrive for an entry of these classes, and the message names the
		// attribute in one spelling or the other.
		e = assertThrows(SQLException.class, () -> st.executeUpdate("INSERT INTO [User] (RDN, ObjectClass, SN, HomeDrive) VALUES ('cn=X', 'top;person', 'X', 'C:')"));
		assertTrue(e.getMessage().contains("homeDrive") || e.getMessage().contains("HomeDrive"), e.getMessage());
	}

	@Test
	void updateReplacesRemovesAndRenames() throws Exception {
		// The BaseDN term matches both seeded users. Title gets two values, and the empty
		// TelephoneNumber clears the old number, as the next check shows.
		assertEquals(2, st.executeUpdate("UPDATE [User] SET Title = 'Staff;Lead', TelephoneNumber = '' WHERE BaseDN = 'ou=People,dc=example,dc=com'"));
		assertEquals(List.of("Staff;Lead", "Staff;Lead"), column(con, "SELECT Title FROM [User]", "Title"));
		assertEquals(List.of(), column(con, "SELECT CN FROM [User] WHERE TelephoneNumber = '+1 555 0101'", "CN"));
		// Setting RDN renames the entry within its parent, so only the first part of the DN
		// changes.
		assertEquals(1, st.executeUpdate("UPDATE [User] SET RDN = 'cn=Robert Jones' WHERE Id = '1|cn=Bob Jones,ou=People,dc=example,dc=com'"));
		assertEquals(List.of("cn=Robert Jones,ou=People,dc=example,dc=com"), column(con, "SELECT DN FROM [User] WHERE SN = 'Jones'", "DN"));
		// No matching entry gives an update count of 0, not an error.
		assertEquals(0, st.executeUpdate("UPDATE [User] SET Title = 'x' WHERE CN = 'Nobody'"));
	}

	@Test
	void deleteRemovesTheEntriesTheWhereFinds() throws Exception {
		assertEquals(1, st.executeUpdate("DELETE FROM [User] WHERE CN = 'Bob Jones'"));
		assertEquals(List.of("Alice Smith"), column(con, "SELECT CN FROM [User]", "CN"));
		// execute returns false for a DELETE, and the row count comes from getUpdateCount.
		assertFalse(st.execute("DELETE FROM Person WHERE SN = 'White'"));
		assertEquals(1, st.getUpdateCount());
		// The deleted Person row was Carol's entry, which the server no longer holds.
		assertNull(server.getEntry("cn=Carol White,dc=example,dc=com"));
	}
}
