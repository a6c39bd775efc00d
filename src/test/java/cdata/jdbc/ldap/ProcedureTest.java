/*
 * Runs the driver's stored procedures through EXEC or EXECUTE against the seeded directory. Each
 * effect is checked through the driver's own SELECTs or by reading entries straight from the
 * server. A procedure answers with a one-row result whose Success column success() reads. Failures
 * surface as SQLExceptions that carry either the LDAP result code or the name of the missing
 * input.
 */
package cdata.jdbc.ldap;

import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ProcedureTest extends Directory {
	static final String ALICE = "cn=Alice Smith,ou=People,dc=example,dc=com";
	static final String BOB = "cn=Bob Jones,ou=People,dc=example,dc=com";
	/**
	 * The Staff group's Id is the row number, a bar and then the DN, so this reads the group's
	 * first row.
	 */
	static final String MEMBERS = "SELECT Member FROM [Group] WHERE Id = '1|cn=Staff,ou=Groups,dc=example,dc=com'";

	/**
	 * Asserts that the result is a procedure result set with a row, then returns its Success flag
	 * for the caller to assert.
	 */
	static boolean success(ResultSet rs) throws SQLException {
		assertInstanceOf(LDAPSPResultSet.class, rs);
		assertTrue(rs.next());
		return rs.getBoolean("Success");
	}

	@Test
	void membersAreAddedAndRemoved() throws Exception {
		// GroupId is given here in the Id form with its row prefix, and RemoveMembersFromGroup
		// below takes the plain DN; both work.
		assertTrue(success(st.executeQuery("EXEC AddMembersToGroup GroupId = '1|cn=Staff,ou=Groups,dc=example,dc=com', UserDNs = '" + BOB + "'")));
		// Member joins its values with semicolons, so Alice, already a member, comes first and Bob
		// is added after her.
		assertEquals(List.of(ALICE + ";" + BOB), column(con, MEMBERS, "Member"));
		// UserDNs lists several DNs separated by semicolons.
		assertTrue(success(st.executeQuery("EXECUTE RemoveMembersFromGroup GroupId = 'cn=Staff,ou=Groups,dc=example,dc=com', UserDNs = '" + ALICE + ";" + BOB + "'")));
		// With no members left the column is SQL null, and String.valueOf turns it into the text
		// null because List.of cannot hold null.
		assertEquals(List.of("null"), column(con, MEMBERS, "Member").stream().map(String::valueOf).toList());
	}

	@Test
	void passwordsAreChangedAndReset() throws Exception {
		try (Connection alice = as(ALICE, "alice-pw")) {
			// ChangePassword acts on the connection's own user, so it runs as Alice instead of the
			// admin.
			assertTrue(success(alice.createStatement().executeQuery("EXEC ChangePassword NewPassword = 'alice-2', PasswordAttribute = 'userPassword'")));
		}
		// The new password must bind and the old one must then fail.
		as(ALICE, "alice-2").createStatement().execute("SELECT * FROM Sys_Connect");
		assertThrows(SQLException.class, () -> as(ALICE, "alice-pw").createStatement().execute("SELECT * FROM Sys_Connect"));
		// unicodePwd, the default, takes the password in double quotes, UTF-16LE
		assertTrue(success(st.executeQuery("EXEC ResetPassword AdminUser = '" + ADMIN + "', AdminPassword = 'secret', User = '" + BOB + "', NewPassword = 'bob-2'")));
		// The bytes are read from the server itself, not through the driver, to see exactly what
		// was written.
		assertArrayEquals("\"bob-2\"".getBytes(StandardCharsets.UTF_16LE), server.getEntry(BOB).getAttributeValueBytes("unicodePwd"));
		// The procedure binds with AdminUser and AdminPassword, so bad values fail with result
		// code 49 even on an admin connection.
		SQLException e = assertThrows(SQLException.class, () -> st.execute("EXEC ResetPassword AdminUser = '" + ADMIN + "', AdminPassword = 'no', User = '" + BOB + "', NewPassword = 'x'"));
		assertTrue(e.getMessage().contains("error code 49"), e.getMessage());
	}

	@Test
	void moveToDNPutsTheEntryUnderItsNewParent() throws Exception {
		assertTrue(success(st.executeQuery("EXEC MoveToDN DN = '" + BOB + "', NewParentDN = 'ou=Groups,dc=example,dc=com'")));
		// BaseDN is taken from the DN, so after the move it names the new parent.
		assertEquals(List.of("ou=Groups,dc=example,dc=com"), column(con, "SELECT BaseDN FROM [User] WHERE SN = 'Jones'", "BaseDN"));
	}

	@Test
	void getAttributesGivesARowPerValue() throws Exception {
		List<String> rows = column(con, "EXEC GetAttributes DN = 'cn=Staff,ou=Groups,dc=example,dc=com'", "AttributeName");
		// Sorting removes any dependence on the order the server returns attributes in.
		// objectClass appears twice because every value gets its own row.
		assertEquals(List.of("cn", "groupType", "member", "objectClass", "objectClass"), rows.stream().sorted().toList());
		// With no DN given the call still returns rows, and one of their values is domain.
		assertTrue(column(con, "EXEC GetAttributes", "AttributeValue").contains("domain"));
	}

	@Test
	void missingRequiredInputIsNamed() throws Exception {
		// The message names the missing input.
		SQLException e = assertThrows(SQLException.class, () -> st.execute("EXEC AddMembersToGroup UserDNs = '" + BOB + "'"));
		assertEquals("Missing required input: GroupId", e.getMessage());
		// A DN with no entry reaches the server, which answers with result code 32, no such
		// object.
		e = assertThrows(SQLException.class, () -> st.execute("EXEC MoveToDN DN = 'cn=Nobody,dc=example,dc=com', NewParentDN = 'ou=Groups,dc=example,dc=com'"));
		assertTrue(e.getMessage().contains("error code 32"), e.getMessage());
	}
}
