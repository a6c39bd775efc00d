/*
 * Covers SELECT: which entries a table lists, and how WHERE terms narrow them either in the LDAP
 * filter or on the returned rows. It also covers how multi-valued attributes become rows, numbered
 * columns or joined text, and how values are formatted by column type. Finally it checks what the
 * result set metadata reports. Queries run on the admin connection against the seeded entries.
 */
package cdata.jdbc.ldap;

import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.Instant;
import java.util.Base64;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class SelectTest extends Directory {
	static final String ALICE = "cn=Alice Smith,ou=People,dc=example,dc=com";
	static final String CAROL = "cn=Carol White,dc=example,dc=com";

	@Test
	void selectListsATablesEntriesAndWhereNarrowsThem() throws Exception {
		assertEquals(List.of("Alice Smith", "Bob Jones"), column(con, "SELECT * FROM [User]", "CN"));
		// Carol appears twice because Person gives one row per value of a split attribute. The
		// lower-case label cn still finds the CN column.
		assertEquals(List.of("Alice Smith", "Bob Jones", "Carol White", "Carol White"), column(con, "select CN from Person", "cn").stream().sorted().toList());
		// Group also splits values into rows, so distinct collapses Staff's rows into one.
		assertEquals(List.of("cn=Staff"), column(con, "SELECT RDN FROM [Group] WHERE GroupType = '-2147483646'", "RDN").stream().distinct().toList());
		assertEquals(7, column(con, "SELECT DN FROM Top", "DN").size());
		ResultSet rs = con.createStatement().executeQuery("SELECT Id, DN, RDN, BaseDN, Title FROM OrganizationalPerson WHERE SN = 'Jones' AND Title = 'Manager'");
		assertTrue(rs.next());
		// Here Id is "1|" plus the DN. RDN and BaseDN split the DN at its first comma: "cn=Bob
		// Jones" and "ou=People,dc=example,dc=com".
		assertEquals("1|cn=Bob Jones,ou=People,dc=example,dc=com", rs.getString(1));
		assertEquals("cn=Bob Jones,ou=People,dc=example,dc=com", rs.getString("dn"));
		assertEquals("cn=Bob Jones", rs.getString("RDN"));
		assertEquals("ou=People,dc=example,dc=com", rs.getString("BaseDN"));
		assertFalse(rs.next());
	}

	@Test
	void splitDataByRowGivesARowPerValueCountedInTheId() throws Exception {
		// Carol's entry yields two rows, numbered 1 and 2 in their Ids.
		assertEquals(List.of("1|" + CAROL, "2|" + CAROL), column(con, "SELECT Id FROM Person WHERE CN = 'Carol White'", "Id"));
		// Filtering on Id picks a single row of the split entry, and that row carries one SeeAlso
		// value.
		assertEquals(List.of("cn=Bob Jones,ou=People,dc=example,dc=com"), column(con, "SELECT SeeAlso FROM Person WHERE Id = '2|" + CAROL + "'", "SeeAlso"));
		assertEquals(List.of("top", "group"), column(con, "SELECT ObjectClass FROM [Group] WHERE DN = 'cn=Staff,ou=Groups,dc=example,dc=com'", "ObjectClass"));
		// A DN with no entry gives no rows, not an error.
		assertEquals(List.of(), column(con, "SELECT Id FROM Person WHERE DN = 'cn=Nobody,dc=example,dc=com'", "Id"));
	}

	@Test
	void valuesAreShownAsTheirColumnsSay() throws Exception {
		// Person spreads objectClass over numbered columns, so ObjectClass_4 holds the fourth
		// value.
		ResultSet rs = con.createStatement().executeQuery("SELECT ObjectClass_1, ObjectClass_4, UserPassword FROM Person WHERE DN = '" + ALICE + "'");
		assertTrue(rs.next());
		assertEquals("top", rs.getString(1));
		assertEquals("user", rs.getString(2));
		// UserPassword comes back as Base64 text, and decoding it gives the seeded password.
		assertEquals("alice-pw", new String(Base64.getDecoder().decode(rs.getString(3)), StandardCharsets.UTF_8));
		// delimitedData joins the values; a datetime over INTEGER reads a Windows file time
		rs = con.createStatement().executeQuery("SELECT ObjectClass, PwdLastSet FROM [User]");
		assertTrue(rs.next());
		assertEquals("top;person;organizationalPerson;user", rs.getString("ObjectClass"));
		assertEquals(Timestamp.from(Instant.parse("2024-01-17T21:20:00Z")), rs.getTimestamp("PwdLastSet"));
		assertFalse(rs.wasNull());
		assertTrue(rs.next());
		// The second user has no PwdLastSet, so getTimestamp gives null and wasNull turns true;
		// after the first row it stayed false.
		assertNull(rs.getTimestamp(2));
		assertTrue(rs.wasNull());
	}

	@Test
	void whereTermsBecomeAnEscapedFilterOrAreCheckedOnTheRows() throws Exception {
		// The WHERE value must be the same Base64 text that SELECT shows.
		String pw = Base64.getEncoder().encodeToString("alice-pw".getBytes(StandardCharsets.UTF_8));
		assertEquals(List.of("Alice Smith"), column(con, "SELECT CN FROM Person WHERE UserPassword = '" + pw + "'", "CN"));
		// The * is escaped in the filter, so it only matches a literal A*, and no user has that
		// CN.
		assertEquals(List.of(), column(con, "SELECT CN FROM [User] WHERE CN = 'A*'", "CN"));
		// RDN is not filterable: it is checked on the rows
		assertEquals(List.of("Bob Jones"), column(con, "SELECT CN FROM [User] WHERE RDN = 'cn=bob jones'", "CN"));
		// the Filter input replaces the other terms
		assertEquals(List.of("Alice Smith"), column(con, "SELECT CN FROM [User] WHERE Filter = '(sn=Sm*)' AND CN = 'Bob Jones'", "CN"));
		// A filter given without outer parentheses is accepted as well.
		assertEquals(List.of("Bob Jones"), column(con, "SELECT CN FROM [User] WHERE Filter = 'title=Manager'", "CN"));
		SQLException e = assertThrows(SQLException.class, () -> con.createStatement().execute("SELECT CN FROM [User] WHERE Nope = '1'"));
		assertEquals("Unknown column: Nope", e.getMessage());
	}

	@Test
	void metadataDescribesTheScriptsColumns() throws Exception {
		// The statement reports forward-only despite the scrollable type requested, and so does
		// its result set.
		Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		assertEquals(ResultSet.TYPE_FORWARD_ONLY, st.getResultSetType());
		ResultSet rs = st.executeQuery("SELECT DN, RDN, PwdLastSet FROM [User]");
		assertInstanceOf(LDAPResultSet.class, rs);
		assertEquals(ResultSet.TYPE_FORWARD_ONLY, rs.getType());
		ResultSetMetaData md = rs.getMetaData();
		assertInstanceOf(LDAPResultSetMetaData.class, md);
		assertEquals(3, md.getColumnCount());
		assertEquals("PwdLastSet", md.getColumnName(3));
		// PwdLastSet, a datetime column, maps to TIMESTAMP, while DN is text.
		assertEquals(Types.TIMESTAMP, md.getColumnType(3));
		assertEquals(Types.VARCHAR, md.getColumnType(1));
		// DN is read-only but RDN is writable, which the UPDATE SET RDN in WriteTest relies on.
		assertTrue(md.isReadOnly(1));
		assertFalse(md.isReadOnly(2));
		assertEquals(ResultSetMetaData.columnNoNulls, md.isNullable(2));
		assertEquals(ResultSetMetaData.columnNullable, md.isNullable(3));
		assertEquals("User", md.getTableName(1));
		// Column indexes run from 1 to the column count, so 4 is out of range here.
		assertThrows(SQLException.class, () -> md.getColumnName(4));
		// Before the first next() there is no current row, so reading a value throws.
		assertThrows(SQLException.class, () -> rs.getString(1));
	}
}
