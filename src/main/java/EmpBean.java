/*
 * Holds one employee record in eight public String fields, each with a setter and getter.
 * MarketingData and MarktingData create one bean per result row from columns 1 to 8 in field
 * order. The employee view servlets read the beans back until they reach the one whose branch name
 * is exit.
 */
import java.io.Serializable;

/**
 * Serializable because RMI returns these beans to remote callers by value.
 */
public class EmpBean implements Serializable
{
	public String name;
	public String fname;
	public String sex;
	public String email;
	public String qual;
	public String desig;
	public String address;
	public String bname;

	public void setName(String name)
	{
		this.name=name;
	}
	public void setFatherName(String fname)
	{
		this.fname=fname;
	}
	public void setSex(String sex)
	{
		this.sex=sex;
	}
	public void setEmail(String email)
	{
		this.email=email;
	}
	public void setQualification(String qual)
	{
		this.qual=qual;
	}
	public void setDesigination(String desig)
	{
		this.desig=desig;
	}
	public void setAddress(String address)
	{
		this.address=address;
	}
	public void setBranchName(String bname)
	{
		this.bname=bname;
	}
	
	public String getName()
	{
		return name;
	}
	public String getFatherName()
	{
		return fname;
	}
	public String getSex()
	{
		return sex;
	}
	public String getEmail()
	{
		return email;
	}
	public String getQualification()
	{
		return qual;
	}
	public String getDesigination()
	{
		return desig;
	}
	public String getAddress()
	{
		return address;
	}
	public String getBranchName()
	{
		return bname;
	}
}
