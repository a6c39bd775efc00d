/*
 * Checks the system tables and procedures. Sys_Indexes is checked for the fixed catalog. For the
 * dynamic catalog the checks cover the tables, columns and keys built from the server's own
 * schema, plus insert, update and delete on one of those tables. Schema changes made directly on
 * the server stay hidden until SYS_CLEARMETADATACACHE runs, either for every class or for one
 * class given by Name. The licence procedures fail without writing their file.
 */
package cdata.jdbc.ldap;

import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class SystemTest extends Directory {
	@Test
	void sysIndexesListsTheKeyColumns() throws Exception {
		ResultSet rs = con.createStatement().executeQuery("SELECT * FROM Sys_Indexes WHERE TableName = 'User'");
		assertTrue(rs.next());
		assertEquals("Id", rs.getString("ColumnName"));
		// For User the single index row is the Id column, marked both unique and primary.
		assertEquals("LDAP", rs.getString("CatalogName"));
		assertTrue(rs.getBoolean("IsUnique") && rs.getBoolean("IsPrimary"));
		assertFalse(rs.next());
		// Each of the five fixed tables has exactly one index row, listed in name order.
		assertEquals(List.of("Group", "OrganizationalPerson", "Person", "Top", "User"), column(con, "SELECT TableName FROM Sys_Indexes", "TableName"));
	}

	@Test
	void dynamicCatalogReadsTheServersSchema() throws Exception {
		// DYNAMIC here and dynamic in the next test both select the dynamic catalog.
		try (Connection con = DriverManager.getConnection(url + ";User=" + ADMIN + ";Password=secret;Schema=DYNAMIC")) {
			List<String> classes = column(con, "SELECT TableName FROM Sys_Tables", "TableName");
			assertTrue(classes.containsAll(List.of("person", "user", "group")));
			assertEquals(List.of("person"), column(con, "SELECT TableName FROM Sys_Tables WHERE TableName = 'person'", "TableName"));
			// Sys_Indexes has one row per dynamic table, in the same order as Sys_Tables.
			assertEquals(classes, column(con, "SELECT TableName FROM Sys_Indexes", "TableName"));
			assertEquals(Set.of("string"), Set.copyOf(column(con, "SELECT Type FROM Sys_Indexes", "Type")));
			List<String> cols = column(con, "SELECT ColumnName FROM Sys_Tablecolumns WHERE TableName = 'person'", "ColumnName");
			// The four fixed columns come first, followed by the class's attributes, starting with
			// objectClass.
			assertEquals(List.of("Id", "DN", "RDN", "BaseDN", "objectClass", "sn", "cn", "userPassword"), cols.subList(0, 8));
			// Only Id is a key, and IsKey reads back as the text true or false.
			assertEquals(List.of("true", "false"), column(con, "SELECT IsKey FROM Sys_Tablecolumns WHERE TableName = 'person'", "IsKey").subList(0, 2));
			assertEquals(List.of("Alice Smith"), column(con, "SELECT cn FROM user WHERE sn = 'Smith'", "cn"));
			Statement st = con.createStatement();
			// A table built from the schema accepts writes, with objectClass values separated by
			// semicolons.
			assertEquals(1, st.executeUpdate("INSERT INTO organizationalUnit (RDN, objectClass, ou, description) VALUES ('ou=Labs', 'top;organizationalUnit', 'Labs', 'x')"));
			assertEquals(1, st.executeUpdate("UPDATE organizationalUnit SET description = 'y' WHERE ou = 'Labs'"));
			assertEquals(List.of("y"), column(con, "SELECT description FROM organizationalUnit WHERE RDN = 'ou=Labs'", "description"));
			assertEquals(1, st.executeUpdate("DELETE FROM organizationalUnit WHERE ou = 'Labs'"));
			assertEquals("Unknown table: nope", assertThrows(SQLException.class, () -> st.execute("SELECT * FROM nope")).getMessage());
			// top as Active Directory gives it: its own superior
			String top = "( 2.5.6.0 NAME 'top' ABSTRACT MUST objectClass )";
			// The schema is changed over a separate LDAP connection, outside the driver, so the
			// driver sees it only after its cache is cleared.
			try (LDAPConnection ldap = new LDAPConnection(HOST, server.getListenPort(), ADMIN, "secret")) {
				ldap.modify("cn=schema", new Modification(ModificationType.DELETE, "objectClasses", top),
					new Modification(ModificationType.ADD, "objectClasses", top.replace("ABSTRACT", "SUP top ABSTRACT")));
			}
			st.execute("EXEC SYS_CLEARMETADATACACHE");
			// The column list must equal the earlier one, so a class naming itself as superior
			// adds no columns and does not stall the schema read.
			assertEquals(cols, column(con, "SELECT ColumnName FROM Sys_Tablecolumns WHERE TableName = 'person'", "ColumnName"));
		}
	}

	@Test
	void clearMetadataCacheRereadsTheSchema() throws Exception {
		try (Connection con = DriverManager.getConnection(url + ";User=" + ADMIN + ";Password=secret;Schema=dynamic"); LDAPConnection ldap = new LDAPConnection(
				HOST, server.getListenPort(), ADMIN, "secret")) {
			String tables = "SELECT TableName FROM Sys_Tables";
			assertFalse(column(con, tables, "TableName").contains("printer"));
			ldap.modify("cn=schema", new Modification(ModificationType.ADD, "objectClasses",
				"( 1.3.6.1.4.1.99999.1 NAME 'printer' SUP top STRUCTURAL MUST cn MAY description )"));
			// Added on the server, printer stays hidden while the cached schema is in use.
			assertFalse(column(con, tables, "TableName").contains("printer"));
			// Without Name the whole schema is read again.
			con.createStatement().execute("EXEC SYS_CLEARMETADATACACHE");
			assertTrue(column(con, tables, "TableName").contains("printer"));
			String cols = "SELECT ColumnName FROM Sys_Tablecolumns WHERE TableName = 'printer'";
			assertFalse(column(con, cols, "ColumnName").contains("seeAlso"));
			// The class is redefined by deleting and re-adding it in one modify, now with seeAlso
			// as optional.
			ldap.modify("cn=schema", new Modification(ModificationType.DELETE, "objectClasses",
				"( 1.3.6.1.4.1.99999.1 NAME 'printer' SUP top STRUCTURAL MUST cn MAY description )"), new Modification(ModificationType.ADD,
				"objectClasses", "( 1.3.6.1.4.1.99999.1 NAME 'printer' SUP top STRUCTURAL MUST cn MAY ( description $ seeAlso ) )"));
			// Name limits the clear to printer, which is enough for the new column to show.
			con.createStatement().execute("EXEC SYS_CLEARMETADATACACHE Name = 'printer'");
			assertTrue(column(con, cols, "ColumnName").contains("seeAlso"));
		}
	}

	@Test
	void licenceProceduresAreRefused() throws Exception {
		File file = new File("target/licence-test.lic");
		// The file is removed first so that the final check covers this run only.
		file.delete();
		// The licence server refuses every request, and the procedure passes the refusal on as an
		// SQLException.
		SQLException e = assertThrows(SQLException.class, () -> st.execute("EXEC SYS_ACTIVATELICENSE ProductKey = 'KEY', FileLocation = '" + file.getPath() + "'"));
		assertTrue(e.getMessage().contains("refused"), e.getMessage());
		assertThrows(SQLException.class, () -> st.execute("EXEC SYS_INSTALLTRIALLICENSE Name = 'n', Email = 'e@example.com', FileLocation = '" + file.getPath() + "'"));
		assertFalse(file.exists());
	}
}
