/*
 * Gives every test a fresh directory server and an admin connection. start builds the server from
 * the schema and seed LDIF files, lets it listen on a port the system picks, and derives the JDBC
 * URL from that port. stop closes the connection and shuts the server down. Subclasses use con and
 * st directly, call as() for other users, and call column() to collect one column of a query.
 */
package cdata.jdbc.ldap;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.schema.Schema;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import java.net.InetAddress;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * The tests' base: the stand-in directory of stubs/, new for each test, in-process on a free loopback
 * port; the driver's URL for it, and a connection and statement as the admin.
 */
abstract class Directory {
	static final String ADMIN = "cn=admin,dc=example,dc=com";
	static final String HOST = InetAddress.getLoopbackAddress().getHostAddress();
	InMemoryDirectoryServer server;
	String url;
	Connection con;
	Statement st;

	@BeforeEach
	void start() throws Exception {
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
		config.setSchema(Schema.getSchema("stubs/schema.ldif"));
		config.addAdditionalBindCredentials(ADMIN, "secret");
		// Without generated operational attributes, entries hold only what the seed LDIF gives, so
		// attribute counts such as the GetAttributes rows stay fixed.
		config.setGenerateOperationalAttributes(false);
		// Port 0 makes the system choose a free port, which getListenPort reads back once the
		// server is listening.
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), 0, null));
		server = new InMemoryDirectoryServer(config);
		// The true argument clears any existing entries before the import.
		server.importFromLDIF(true, "stubs/seed.ldif");
		server.startListening();
		// The URL carries no credentials, because as() appends User and Password for each
		// connection.
		url = "jdbc:ldap:Server=" + HOST + ";Port=" + server.getListenPort() + ";BaseDN=dc=example,dc=com";
		con = admin();
		st = con.createStatement();
	}

	@AfterEach
	void stop() throws Exception {
		con.close();
		server.shutDown(true);
	}

	Connection admin() throws SQLException {
		return as(ADMIN, "secret");
	}

	Connection as(String user, String password) throws SQLException {
		// The DN and password are appended as they are, so the DN's commas and spaces reach the
		// driver unchanged.
		return DriverManager.getConnection(url + ";User=" + user + ";Password=" + password);
	}

	/** One column of every row that the SQL gives. */
	static List<String> column(Connection con, String sql, String label) throws SQLException {
		List<String> values = new ArrayList<>();
		ResultSet rs = con.createStatement().executeQuery(sql);
		while (rs.next())
			values.add(rs.getString(label));
		return values;
	}
}
