/*
 * Runs every job end to end in one JVM: an RMI registry, server.main and server1.main, then Jetty
 * serving src/main/webapp on a free port. Tests send requests through call and check the redirect
 * target or the HTML rows. Some also use the remote objects bean and re directly. unbound briefly
 * removes a name to show that the servlet then fails. The static jetty and base are set once and
 * shared by all tests.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.rmi.Naming;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

// Each job as the program joins it: an RMI registry, server and server1, and the servlets over HTTP through web.xml.
public class JobsTest
{
	static Server jetty;
	static String base;

	@BeforeClass
	public static void start() throws Exception
	{
		// the data sources' files go under target/, new for each run
		System.setProperty("h2.baseDir","target");
		for(String f:new String[]{"innova","innova1"}) new File("target/data/"+f+".mv.db").delete();
		LocateRegistry.createRegistry(1099);
		server.main(new String[0]);
		server1.main(new String[0]);
		WebAppContext app=new WebAppContext("src/main/webapp","/");
		// Parent-first loading makes the webapp take classes from the test classpath, so servlets
		// and tests share the same remote interfaces and JDBC driver.
		app.setParentLoaderPriority(true);
		jetty=new Server(0);
		jetty.setHandler(app);
		jetty.start();
		base="http://localhost:"+((ServerConnector)jetty.getConnectors()[0]).getLocalPort()+"/";
	}

	@AfterClass
	public static void stop() throws Exception
	{
		// Only Jetty is stopped; the registry is not closed here.
		jetty.stop();
	}

	// the page a request redirects to, its body when it does not redirect, or its error status
	static String call(String path,String form) throws Exception
	{
		HttpURLConnection c=(HttpURLConnection)new URL(base+path).openConnection();
		c.setInstanceFollowRedirects(false);
		if(form!=null)
		{
			// A non-null form turns the request into a POST carrying the url-encoded pairs; with
			// null it stays a GET, parameters in the path.
			c.setDoOutput(true);
			try(OutputStream out=c.getOutputStream()){ out.write(form.getBytes("UTF-8")); }
		}
		if(c.getResponseCode()==302) return c.getHeaderField("Location").substring(base.length());
		// Status 400 and above become text such as error 500, since getInputStream would throw for
		// them.
		if(c.getResponseCode()>=400) return "error "+c.getResponseCode();
		try(InputStream in=c.getInputStream()){ return new String(in.readAllBytes(),"UTF-8"); }
	}

	// what a request gives while the RMI name is unbound
	static String unbound(String name,String path) throws Exception
	{
		// The current stub is kept before unbinding so finally can rebind the same object even
		// when call throws; otherwise later tests would find the name gone.
		Remote bound=Naming.lookup("rmi://localhost/"+name);
		Naming.unbind(name);
		try
		{
			return call(path,null);
		}
		finally
		{
			Naming.rebind(name,bound);
		}
	}

	// open sessions of the data source innova
	static int sessions() throws Exception
	{
		// Loading the class runs its static block, which registers the driver so jdbc:odbc:innova
		// resolves; the count includes this query's own connection, so only before/after
		// comparisons mean anything.
		Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
		try(Connection c=DriverManager.getConnection("jdbc:odbc:innova");ResultSet r=c.createStatement().executeQuery("select count(*) from information_schema.sessions"))
		{
			r.next();
			return r.getInt(1);
		}
	}

	@Test
	public void registerThenLogIn() throws Exception
	{
		int open=sessions();
		assertEquals("login.html",call("Insert","T1=ann&T2=secret"));
		// Registering an existing user name again is refused with mode=invalid; a wrong password
		// sends the user back to login.html.
		assertEquals("register.html?mode=invalid",call("Insert","T1=ann&T2=other"));
		assertEquals("home.html",call("Login","username=ann&password=secret"));
		assertEquals("login.html",call("Login","username=ann&password=wrong"));
		assertEquals(open,sessions());
	}

	@Test
	public void employeesByBranchAndAll() throws Exception
	{
		// t7 decodes to MG Road & Co and must come back as MG Road &amp; Co, so text is
		// HTML-escaped on output.
		assertEquals("emp.html",call("add_emp?t1=Ravi&t2=Mohan&t3=M&t4=r@x.in&t5=BSc&t6=Clerk&t7=MG+Road+%26+Co&t8=Pune",null));
		assertEquals("emp.html",call("add_emp?t1=Sita&t2=Ram&t3=F&t4=s@x.in&t5=MA&t6=Manager&t7=Mall+Road&t8=Agra",null));
		String pune=call("ViewEmp?t1=Pune",null);
		// A <tr> right after a cell ends a row: in the branch view the address is the last column,
		// while the full view adds the branch after it, hence the newline there.
		assertTrue(pune.contains("<td>Ravi") && pune.contains("<td>BSc") && pune.contains("<td>MG Road &amp; Co<tr>"));
		assertFalse(pune.contains("Sita"));
		String all=call("ViewAllEmp",null);
		assertTrue(all.contains("<td>Ravi") && all.contains("<td>Pune<tr>") && all.contains("<td>Sita") && all.contains("<td>Agra<tr>") && all.contains("<td>MG Road &amp; Co\n"));
		// a branch of 1000 employees
		Markting m=(Markting)Naming.lookup("rmi://localhost/bean");
		m.openConnection("jdbc:odbc:innova");
		// Rows E1 to E1000 are added in one statement; finding E1000 shows that the branch view
		// renders all of them.
		m.insert("insert into emp select 'E'||x,'F','M','e','BA','Clerk','Road','Thane' from system_range(1,1000)");
		m.closeConnection();
		assertTrue(call("ViewEmp?t1=Thane",null).contains("<td>E1000"));
		assertEquals("error 500",unbound("bean","add_emp?t1=Ravi&t2=Mohan&t3=M&t4=r@x.in&t5=BSc&t6=Clerk&t7=MG+Road&t8=Pune"));
	}

	@Test
	public void salesByCityAndAll() throws Exception
	{
		assertEquals("sales.html",call("add_sales?t1=P1&t2=Soap&t3=3&t4=10&t5=Kumar&t6=Nashik",null));
		assertEquals("sales.html",call("add_sales?t1=P2&t2=Oil+%26+Gas&t3=2&t4=50&t5=Gupta&t6=Surat",null));
		String nashik=call("ViewSales?t1=Nashik",null);
		// The fourth cell is 30 = 3 × 10; Gupta's 2 × 50 shows as 100 below.
		assertTrue(nashik.contains("<td>Soap\n<td>3\n<td>10\n<td>30\n<td>Kumar<tr>"));
		assertFalse(nashik.contains("Oil"));
		// two clients of the one remote object: the second one's close leaves the first one's connection open
		Markting m=(Markting)Naming.lookup("rmi://localhost/bean");
		m.openConnection("jdbc:odbc:innova");
		m.openConnection("jdbc:odbc:innova");
		m.closeConnection();
		// This insert comes after one close and must still succeed; the next close releases the
		// other open.
		m.insert("insert into sales values('P3','Salt',1,5,5,'Rao','Surat')");
		m.closeConnection();
		String all=call("ViewAllSales",null);
		assertTrue(all.contains("<td>30\n<td>Kumar\n<td>Nashik<tr>") && all.contains("<td>100\n<td>Gupta\n<td>Surat<tr>") && all.contains("<td>Oil &amp; Gas\n") && all.contains("<td>Salt"));
		assertEquals("error 500",unbound("bean","add_sales?t1=P1&t2=Soap&t3=3&t4=10&t5=Kumar&t6=Nashik"));
	}

	@Test
	public void serviceCallsByCityAndAll() throws Exception
	{
		// The city view lists date, time, address, problem, so t4 comes back before t3: 10:30
		// before FC Road.
		assertEquals("service.html",call("add_service?t1=Goa&t2=2026-12-11&t3=FC+Road&t4=10:30&t5=No+power",null));
		assertEquals("service.html",call("add_service?t1=Ooty&t2=2026-12-12&t3=Hill+Road&t4=11:00&t5=Fan+%26+light",null));
		String goa=call("ViewService?t1=Goa",null);
		assertTrue(goa.contains("<td>2026-12-11\n<td>10:30\n<td>FC Road\n<td>No power<tr>"));
		assertFalse(goa.contains("Fan"));
		String all=call("ViewAllService",null);
		assertTrue(all.contains("<td>No power\n<td>Goa<tr>") && all.contains("<td>Fan &amp; light\n<td>Ooty<tr>"));
		// Service calls go through re, the name the trainee jobs also use, not bean.
		assertEquals("error 500",unbound("re","add_service?t1=Goa&t2=2026-12-11&t3=FC+Road&t4=10:30&t5=No+power"));
	}

	@Test
	public void traineesByBranchAndAll() throws Exception
	{
		// R%26D in the second request decodes to R&D and must show as R&amp;D.
		assertEquals("traing.html",call("add_train?t1=Asha&t2=Java&t3=COEP&t4=Shivaji+Nagar&t5=Delhi",null));
		assertEquals("traing.html",call("add_train?t1=Vijay&t2=R%26D&t3=VJTI&t4=Dadar&t5=Mumbai",null));
		String delhi=call("ViewStud?t1=Delhi",null);
		assertTrue(delhi.contains("<td>Asha\n<td>Java\n<td>COEP\n<td>Shivaji Nagar<tr>"));
		assertFalse(delhi.contains("Vijay"));
		String all=call("ViewAllStud",null);
		assertTrue(all.contains("<td>Asha") && all.contains("<td>Delhi<tr>") && all.contains("<td>Vijay") && all.contains("<td>Mumbai<tr>") && all.contains("<td>R&amp;D\n"));
		// a branch of 1000 trainees
		Recive r=(Recive)Naming.lookup("rmi://localhost/re");
		// Trainees are kept in innova1, not innova; finding S1000 shows that all 1000 rows of Pali
		// are listed.
		r.openConnection("jdbc:odbc:innova1");
		r.insert("insert into train select 'S'||x,'Java','COEP','Road','Pali' from system_range(1,1000)");
		r.closeConnection();
		assertTrue(call("ViewStud?t1=Pali",null).contains("<td>S1000"));
		assertEquals("error 500",unbound("re","add_train?t1=Asha&t2=Java&t3=COEP&t4=Shivaji+Nagar&t5=Delhi"));
	}
}
